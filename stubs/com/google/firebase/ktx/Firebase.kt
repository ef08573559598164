// Stands in for Firebase's Kotlin entry object (firebase-common-ktx, not served); remote config hangs off it.
package com.google.firebase.ktx

object Firebase : ktx.AppContext
