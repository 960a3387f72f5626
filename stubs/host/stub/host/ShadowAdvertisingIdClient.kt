// Stand-in for the device's Google Play services, which Robolectric does not have: the advertising
// id that Play services hands to AdvertisingIdClient. One id per device (run), ad tracking not
// limited. Registered for every test in robolectric.properties.
package stub.host

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.UUID

@Implements(AdvertisingIdClient::class)
class ShadowAdvertisingIdClient {
    companion object {
        private val deviceAdId = UUID.randomUUID().toString()

        @JvmStatic
        @Implementation
        fun getAdvertisingIdInfo(context: Context): AdvertisingIdClient.Info = AdvertisingIdClient.Info(deviceAdId, false)
    }
}
