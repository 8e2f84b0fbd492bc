// Stand-in for Google Maps' MapView (a renderer, not rebuilt here): a Robolectric shadow that src/test/resources/robolectric.properties applies to every run.
package host;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

/**
 * Without Google Play services the real MapView never hands out its map. Here it answers at once
 * with a GoogleMap whose renderer is a stand-in that accepts every call and draws nothing; the
 * camera and marker-icon factories get the same stand-in.
 */
@Implements(MapView.class)
public class ShadowMapView extends ShadowViewGroup {
    @Implementation
    public void getMapAsync(OnMapReadyCallback callback) throws Exception {
        for (Class<?> factory : new Class<?>[]{CameraUpdateFactory.class, BitmapDescriptorFactory.class}) {
            Field delegate = factory.getDeclaredField("zza");
            delegate.setAccessible(true);
            delegate.set(null, standIn(delegate.getType()));
        }
        // The callback runs before getMapAsync returns; the real MapView calls back later, once
        // its map is ready.
        callback.onMapReady(new GoogleMap((IGoogleMapDelegate) standIn(IGoogleMapDelegate.class)));
    }

    /** Accepts every call; answers stand-ins for interfaces and zero, false or null otherwise. */
    private static Object standIn(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> result = method.getReturnType();
            if (method.getName().equals("equals")) return proxy == args[0];
            if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
            if (method.getName().equals("toString")) return type.getName();
            if (method.getName().equals("asBinder")) return null;
            if (result.isInterface()) return standIn(result);
            if (result == boolean.class) return false;
            if (result == int.class) return 0;
            if (result == long.class) return 0L;
            if (result == float.class) return 0f;
            if (result == double.class) return 0d;
            return null;
        });
    }
}
