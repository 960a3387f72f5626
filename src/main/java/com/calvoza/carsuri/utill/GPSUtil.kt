/*
 * Looks up the device's last known location and shows its province and district as a toast, using
 * the fused location client and the platform Geocoder. The lookup runs in a success callback, so
 * the toast appears later and not before the call returns.
 */
package com.calvoza.carsuri.utill

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.widget.Toast
import java.io.IOException

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

object GPSUtil {

    private const val TAG = "GPSUtil"

    var getLatitude: Double = 0.0

    var getLongitude: Double = 0.0



    fun getLocation(context: Context) {
    }

    /**
     * 현재 위치의 시도, 시군구 주소를 토스트로 표시
     */
    fun getCurrentAddress(context: Context) {

        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

        // Location permission must be granted beforehand; a null last location, for instance when
        // none is cached, shows nothing.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
            location?.let { location ->
                val geocoder = Geocoder(context)
                val addressList = try {
                    // Up to 8 addresses are requested, but only the first is shown; a network or
                    // service failure becomes null and shows nothing.
                    geocoder.getFromLocation(location.latitude, location.longitude, 8)
                } catch (e: IOException) {
                    null
                }
                if (addressList != null) {
                    if (addressList.size == 0 ) {
                        Toast.makeText(context, " 현재위치에서 검색된 주소정보가 없습니다. ", Toast.LENGTH_SHORT).show()
                    } else  {
                        Toast.makeText(context, addressList[0].adminArea + "\t" +
                                addressList[0].subLocality + "\n", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    private fun createLocationRequest() {
        val locationRequest = LocationRequest.create().apply {
            // Intervals are in milliseconds: updates every 10 s, and never faster than every 5 s.
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }
}
