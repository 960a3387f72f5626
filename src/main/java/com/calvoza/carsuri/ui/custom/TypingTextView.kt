/*
 * Shows a string as if it were being typed, one character every 50 ms behind a bold "|" cursor,
 * then optionally appends an emoji and finally removes the cursor. startAnimation runs the whole
 * sequence as one coroutine on the main thread. Each step replaces the text, so the font and
 * colour ranges from the TypingVo list are reapplied after every setText. The listener is told
 * before the first step and after the last, and detaching the view cancels the scope, which stops
 * the sequence before onAnimationEnd is reached.
 */
package com.calvoza.carsuri.ui.custom

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.calvoza.carsuri.common.extension.setColorSpan
import com.calvoza.carsuri.common.extension.setStyle
import com.calvoza.carsuri.utill.FontUtil
import com.torlafen.carpro2.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TypingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Uses the main dispatcher because the coroutine touches the view directly; the scope is
     * cancelled in onDetachedFromWindow.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    fun startAnimation(
        text: String,
        listTypingVo: List<TypingVo>,
        animatorListener: AnimatorListener?,
        textStyleId: Int,
        resIdTextColor: Int,
        unicodeEmoji: Int?
    ) {

        scope.launch {

            this@TypingTextView.setStyle(textStyleId)
            setTextColor(ContextCompat.getColor(context, resIdTextColor))
            animatorListener?.onAnimationStart()

            // During typing, strUpload always ends with the cursor, and each new character is
            // inserted in front of it.
            var strMiddle = "|"
            var strUpload = strMiddle

            setText(strMiddle, TextView.BufferType.SPANNABLE)
            var spannable: Spannable = this@TypingTextView.text as Spannable
            FontUtil.setFont(context, R.font.font_bold, spannable, 0, 1)

            for (i in text.indices) {

                delay(50)

                var isLastChar = isLastChar(text, i)
                // Drops the trailing cursor, appends the next character and adds the cursor back,
                // so nextIndex then points at the character just added. For "Hi" the text goes
                // "|", "H|", "Hi|".
                var nextIndex = strUpload.length - 1
                var strPrefix: String = strUpload.substring(0, nextIndex)
                var strSuffix: String = text.get(i).toString()
                strUpload = mix(strPrefix, strSuffix, strMiddle)
                nextIndex = strPrefix.length

                setText(strUpload, TextView.BufferType.SPANNABLE)
                spannable = this@TypingTextView.text as Spannable

                // A range is styled once typing has reached its startIndex. Its end is clamped to
                // the typed characters so the span never covers unshown text or the cursor: for
                // example, range 0..5 after typing "Hi" is applied as 0..2.
                for (typingVo: TypingVo in listTypingVo) {

                    if (nextIndex < typingVo.startIndex) {
                        continue
                    }

                    strPrefix = strUpload.substring(0, strUpload.length - 1)

                    var end: Int =
                        if (strPrefix.length < typingVo.endIndex)
                            strPrefix.length else typingVo.endIndex

                    typingVo.resIdFont?.let {
                        FontUtil.setFont(
                            context,
                            it,
                            spannable,
                            typingVo.startIndex,
                            end
                        )
                    }
                    typingVo.resIdColor?.let {
                        spannable.setColorSpan(context,
                            it,
                            typingVo.startIndex,
                            end
                        )
                    }
                }

                // The new cursor is bolded on every step except the last.
                if (!isLastChar) {
                    FontUtil.setFont(
                        context,
                        R.font.font_bold,
                        spannable,
                        strUpload.length - 1,
                        strUpload.length
                    )
                }
            }

            // With an emoji, shows the full text, a space, the emoji and the cursor, and reapplies
            // each range unclamped, so startIndex and endIndex are used as given against this
            // longer text.
            unicodeEmoji?.let {

                delay(50)

                // replace removes every "|" in the string, including any that were part of the
                // typed text itself.
                val strPrefix = strUpload.replace(strMiddle, "")
                val strSuffix = Character.toChars(unicodeEmoji).let { String(it) }
                setText(
                    strPrefix + " " + strSuffix + strMiddle,
                    TextView.BufferType.SPANNABLE
                )
                spannable = this@TypingTextView.text as Spannable

                for (typingVo: TypingVo in listTypingVo) {

                    typingVo.resIdFont?.let {
                        FontUtil.setFont(
                            context,
                            it,
                            spannable,
                            typingVo.startIndex,
                            typingVo.endIndex
                        )
                    }
                    typingVo.resIdColor?.let {
                        spannable.setColorSpan(context,
                            it,
                            typingVo.startIndex,
                            typingVo.endIndex
                        )
                    }
                }
            }

            delay(50)

            // The final text is the typed characters without the cursor, plus a space and the
            // emoji when one was given; with empty text and no emoji it is an empty string.
            val strPrefix = strUpload.replace(strMiddle, "")
            val strSuffix = unicodeEmoji?.let {
                Character.toChars(it).let { chars ->
                    String(chars)
                }
            }?.let {
                " $it"
            } ?: ""
            setText(strPrefix + strSuffix, TextView.BufferType.SPANNABLE)
            spannable = this@TypingTextView.text as Spannable

            for (typingVo: TypingVo in listTypingVo) {
                typingVo.resIdFont?.let {
                    FontUtil.setFont(
                        context,
                        it,
                        spannable,
                        typingVo.startIndex,
                        typingVo.endIndex
                    )
                }
                typingVo.resIdColor?.let {
                    spannable.setColorSpan(context,
                        it,
                        typingVo.startIndex,
                        typingVo.endIndex
                    )
                }
            }

            // Reached only if the coroutine was not cancelled first.
            animatorListener?.onAnimationEnd()
        }
    }

    private fun mix(strPreFix: String, strMiddleFix: String, strPostFix: String): String =
        strPreFix + strMiddleFix + strPostFix

    /**
     * True only for the last index; with empty text the typing loop never runs.
     */
    private fun isLastChar(text: String, index: Int) = text.length - 1 == index

    override fun onDetachedFromWindow() {
        scope.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Describes one styled range of the typed text; a null font or colour resource leaves that
     * attribute unchanged.
     */
    data class TypingVo(
        val startIndex: Int,
        val endIndex: Int,
        val resIdFont: Int?,
        val resIdColor: Int?,
    )

    interface AnimatorListener {
        fun onAnimationStart()
        fun onAnimationEnd()
    }
}
