// Stand-in for firebase-dynamic-links-ktx (not served by Maven Central): its one extension
// property, over the served firebase-dynamic-links library.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
