/*
 * Prepares images for upload: it wraps files as multipart form parts, decodes a URI into a bitmap,
 * and shrinks pictures whose longer side exceeds 3980 pixels into a new JPEG in the public DCIM
 * folder. Resizing calls getBitmap to decode, getRealPath to find a file path for reading EXIF
 * orientation, and rotate before scaling. The helpers share no state, and each reads the content
 * resolver from the application context.
 */
package com.calvoza.carsuri.utill

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.exifinterface.media.ExifInterface

import com.calvoza.carsuri.common.AppApplication

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.math.roundToInt

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import timber.log.Timber

class FileUtil {
    companion object {
        /**
         * 이미지그릇 만들기.
         * @param file : 변환시킬 이미지파일 .
         * @return : 변환된 Multipartbody
         */
        fun getImageBody(file: File): MultipartBody.Part {


            // The part is sent under the form field name "images" with the file's own name, and
            // the body streams from the file as it is.
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            return MultipartBody.Part.createFormData("images", file.name, requestBody)
        }

        private fun getRealPath(uri:Uri):String{
            val cursor: Cursor? = AppApplication.applicationContext().contentResolver.query(uri, null, null, null, null)

            if (cursor == null){ // 커서를 얻지 못하면 uri 의 경로를 그대로 리턴
                return uri.path as String
            }else{
                val hasRow = cursor.moveToFirst()
                // Reads the "_data" column of the first row; the cursor is closed before returning
                // the path, falling back to the URI's own path when no row or column is present.
                val index: Int = cursor.getColumnIndex("_data")
                val path: String? = if (hasRow && index >= 0) cursor.getString(index) else null
                cursor.close()
                return path ?: uri.path as String
            }

        }


        fun getImageFileResizing(uri: Uri): Uri{
            Timber.e("resize start ")

            var imageUri = uri
            // Decoding can throw IOException from getBitmap, which is not caught here and reaches
            // the caller.
            var bitmap: Bitmap = getBitmap(uri)
            // Longer side of the picture; for a 3000x5000 photo this is 5000.
            var width = when(bitmap.width > bitmap.height){
                true -> bitmap.width
                false -> bitmap.height
            }
            if (width > 3980) {
                // Both sides are divided by the same factor so the aspect ratio holds; for
                // example, 5000/3980 ≈ 1.256 turns 3000x5000 into about 2388x3980.
                var changePercent = width.toFloat() / 3980
                var resizeHeight = bitmap.height / changePercent
                var resizeWidth = bitmap.width / changePercent

                //사진 회전
                // A content URI's own path is no file, so a picture that can't be read counts as
                // upright.
                val exifOrientation = try {
                    val exif: ExifInterface = ExifInterface(getRealPath(uri)) //파일 경로 넣기
                    exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                } catch (e: IOException) {
                    ExifInterface.ORIENTATION_NORMAL
                }
                val exifDegree = exifOrientationToDegrees(exifOrientation)

                // With 0 degrees, rotate returns the same bitmap it was given, so scaling works on
                // the decoded picture as it is.
                val rotated = rotate(bitmap, 0)

                // 비율에 맞춰 축소한 비트맵을 만듭니다.
                val bt = rotated?.let {
                    Bitmap.createScaledBitmap(
                        it,
                        resizeWidth.roundToInt(),
                        resizeHeight.roundToInt(),
                        true
                    )
                }

                var fOut: FileOutputStream? = null
                try {
                    // The millisecond timestamp keeps names distinct between calls, and the file
                    // is written to the shared DCIM directory.
                    val imgFileName = "" + System.currentTimeMillis() + "_" + "pic.jpg";
                    val imgFile = File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM).toString(), imgFileName)
                    var width = bitmap.width
                    var height = bitmap.height
                    fOut = FileOutputStream(imgFile)
                    bt?.compress(Bitmap.CompressFormat.JPEG, 90, fOut)
                    fOut.flush()
                    // This line is reached only after a successful write; on any exception the
                    // original URI is returned instead.
                    imageUri = Uri.fromFile(imgFile)

                } catch (e: Exception){
                    e.printStackTrace()
                } finally {
                    try {
                        if (fOut != null) {
                            fOut.close()
                        }
                    } catch (ignore: Exception) {
                    }
                }

            }
            Timber.e("resize end uri ==> %s", imageUri.toString())
            return imageUri
        }

        /**
         * Rotates the bitmap about its centre; a zero angle or a null bitmap comes back unchanged.
         * When a new bitmap is made, the source is recycled, so callers must not use it
         * afterwards; on OutOfMemoryError the untouched source is returned.
         */
        fun rotate(bitmap:Bitmap?,degrees:Int): Bitmap? {
            if (degrees != 0 && bitmap != null) {
                val m = Matrix()
                m.setRotate(
                    degrees.toFloat(),
                    bitmap.width.toFloat() / 2,
                    bitmap.height.toFloat() / 2
                )
                try {
                    val b2 = Bitmap.createBitmap(
                        bitmap, 0, 0, bitmap.width, bitmap.height, m, true
                    )
                    if (bitmap != b2) {
                        bitmap.recycle()
                        return b2
                    }
                } catch (ex: OutOfMemoryError) {
                }
            }
            return bitmap
        }

        /**
         * Maps only the three plain rotation tags; normal, flipped, transposed and unknown values
         * all give 0.
         */
        fun exifOrientationToDegrees(exifOrientation: Int): Int {
            if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90
            } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180
            } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270
            }
            return 0
        }

        fun deleteFile(path:String){
        }

        /**
         * Writes the bitmap as PNG into pathFileDir/nameImageFile and returns true on success; PNG
         * ignores the quality value. mkdir creates only the last directory, so a missing parent
         * makes the stream fail to open and the method returns false.
         */
        fun Context.saveBitmap(bitmap: Bitmap, nameImageFile: String, pathFileDir: String): Boolean {
            try {
                val file = File(pathFileDir)
                if (!file.exists()) file.mkdir()
                val stream = FileOutputStream( file.absolutePath + "/" + nameImageFile)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.close()
                return true
            } catch (e: IOException){
                Timber.e(e.stackTraceToString())
            }

            return false
        }

        /**
         * 비트맵 변환
         * @param uri : 변환할 이미지경로
         * @return : 변환된 비트맵
         */
        @Throws(IOException::class)
        fun getBitmap(uri: Uri): Bitmap{

            // From Android 10 the ImageDecoder path is used; older versions fall back to the
            // MediaStore helper, and both read through the application's content resolver.
            return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                val src = ImageDecoder.createSource(AppApplication.applicationContext().contentResolver, uri)
                ImageDecoder.decodeBitmap(src)
            } else{
                MediaStore.Images.Media.getBitmap(AppApplication.applicationContext().contentResolver, uri)
            }
        }

    }
}
