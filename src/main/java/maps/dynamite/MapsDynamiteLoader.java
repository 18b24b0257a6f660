/*
 * Static helpers for loading the maps module: getRendererCreator checks Play services
 * availability, then has createCreatorImpl load the creator class through the context that
 * getMapsContainerContext resolves, falling back to other module names and then the services
 * package, and finally issues binder calls on the creator to query the renderer type, optionally
 * preload native code, and pass resources. The creator, module context, loader thread and its
 * class loader live in static fields, so later calls reuse the first result, and clearing
 * moduleContext before calling createCreatorImpl again is what lets the legacy variant load. The
 * file also holds other utilities: byte and string conversion, a registry lookup through
 * reflection, header merging for cached responses, stream reading with pooled buffers, measurement
 * value conversion, and summing ancestor elevations.
 */
package maps.dynamite;

import app.survey.BenchmarkSolver;
import app.survey.CacheEntry;
import app.survey.FormatUtils;
import app.survey.NetworkRequest;
import app.survey.Pair;
import app.theme.ThemeAttributes;
import app.maps.MapsServiceProxy;
import surface.CornerStrategy;
import playservices.PlayServicesCheck;
import pool.BufferPool;
import pool.PooledByteStream;
import surface.SurfaceHost;
import surface.SurfaceState;
import wrapper.ValueWrapper;

import L.M_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public abstract class MapsDynamiteLoader {
    /**
     * Creator cached by getRendererCreator; set before its binder calls run and returned unchanged
     * by every later call.
     */
    public static MapsServiceProxy rendererCreator;
    /**
     * Result of getDynamiteClassLoader; a null value is stored too, and makes the next call search
     * again.
     */
    public static ClassLoader moduleClassLoader;
    /**
     * Module context cached by getMapsContainerContext; once non-null it is returned for every
     * variant, so it must be cleared before another variant can be loaded.
     */
    public static Context moduleContext;
    /**
     * Thread named GmsDynamite that getDynamiteClassLoader found or started; its context class
     * loader is the value that method reads.
     */
    public static Thread loaderThread;

    /**
     * Widens each byte to a char and never copies the final byte, matching the terminator that
     * toNullTerminatedBytes appends; e.g. {97, 98, 0} gives "ab". Bytes at or above 128 are
     * negative, so the cast sign-extends them into chars from U+FF80 to U+FFFF. An empty array
     * gives an empty string, since the loop bound is -1.
     */
    public static String bytesToString(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int n2 = 0; n2 < bytes.length - 1; ++n2) {
            stringBuilder.append((char) bytes[n2]);
        }
        return stringBuilder.toString();
    }

    // Provide the strategy object or instance given the index.
    public static CornerStrategy createStrategy(final int index) {
        // Only index 1 selects the alternate strategy; 0 and every other value, negatives
        // included, give the default one.
        if (index != 0) {
            if (index != 1) {
                return new surface.DefaultStrategy();
            }
            return new surface.AlternateStrategy();
        }
        return new surface.DefaultStrategy();
    }

    /**
     * Resolves to files/datastore/<fileName> under the application context, so any context of the
     * same app yields the same file; e.g. "prefs.pb" gives files/datastore/prefs.pb. A null
     * fileName fails the Kotlin null check, and the directory itself is not created here.
     */
    public static final File getDataStoreFile(final Context context, final String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        final File appDir = context.getApplicationContext().getFilesDir();
        final String prefix = "datastore/";
        return new File(appDir, prefix.concat(fileName));
    }

    /**
     * Calls the static getEmojiConsistencySet of android.text.EmojiConsistency by reflection, so
     * the code also runs where that class is absent; any throwable, a null result, or an element
     * that is not an int[] yields an empty set instead of an exception.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            final Method methodGetEmojiConsistencySet = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet");
            final Object result = methodGetEmojiConsistencySet.invoke(null);
            if (result == null) {
                return Collections.emptySet();
            }
            final Set<int[]> setConsistencySet = (Set<int[]>) result;
            // Every element is checked before returning, because the unchecked cast above verifies
            // nothing at runtime.
            for (final Object element : setConsistencySet) {
                if (!(element instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return setConsistencySet;
        } catch (final Throwable e) {
            return Collections.emptySet();
        }
    }

    // Reads a registry value through the private native methods of the platform preferences class.
    public static String readWindowsRegistryValue(final String keyPath, final String valueName) throws BackingStoreException {
        // The private registry methods are looked up on the concrete class behind userRoot; where
        // that class lacks them, getDeclaredMethod throws NoSuchMethodException, which is rethrown
        // below as BackingStoreException.
        final Preferences prefsRoot = Preferences.userRoot();
        final Class<? extends Preferences> prefsClass = prefsRoot.getClass();
        try {
            final Method windowsRegOpenKey = prefsClass.getDeclaredMethod("WindowsRegOpenKey", new Class[]{int.class, byte[].class, int.class});
            windowsRegOpenKey.setAccessible(true);
            final Method windowsRegCloseKey = prefsClass.getDeclaredMethod("WindowsRegCloseKey", new Class[]{int.class});
            windowsRegCloseKey.setAccessible(true);
            final Method qv = prefsClass.getDeclaredMethod("WindowsRegQueryValueEx", new Class[]{int.class, byte[].class});
            qv.setAccessible(true);
            // The returned array carries the opened handle at index 0 and the status at index 1,
            // as the switch and the query below read them.
            final int[] result = (int[]) windowsRegOpenKey.invoke(null, -2147483646, toNullTerminatedBytes(keyPath), 131097);
            // Status 0 means the key opened; 2 is reported as not found, and any other status as
            // an error that includes the numeric code.
            switch (result[1]) {
                case 0:
                    final byte[] valueBytes = (byte[]) qv.invoke(null, result[0], toNullTerminatedBytes(valueName));
                    final int handle = result[0];
                    // The handle is closed before the null check, so it is released whether or not
                    // the value exists.
                    windowsRegCloseKey.invoke(null, handle);
                    if (valueBytes == null) {
                        return null;
                    }
                    return bytesToString(valueBytes);
                case 2:
                    throw new BackingStoreException("Not Found error opening key ".concat(keyPath));
                default:
                    throw new BackingStoreException("Error " + result[1] + " opening key " + keyPath);
            }
        } catch (InvocationTargetException ex) {
            // Uses the cause, so the error raised inside the reflected method becomes the cause
            // rather than the reflective wrapper.
            throw new BackingStoreException(ex.getCause());
        } catch (NoSuchMethodException ex) {
            throw new BackingStoreException(ex);
        } catch (IllegalAccessException ex) {
            throw new BackingStoreException(ex);
        }
    }

    /**
     * Builds a 304 result whose headers are the given list plus each cached header whose name is
     * not already in it, compared case-insensitively, with the given headers first; e.g. list
     * [Date] with cached [date, ETag] yields [Date, ETag]. With no cache entry the list passes
     * through and the body is null; otherwise the cached data becomes the body.
     */
    public static BenchmarkSolver buildNotModifiedResponse(final NetworkRequest networkRequest, final List list) {
        final CacheEntry entry = networkRequest.cacheEntry;
        if (entry == null) {
            return new BenchmarkSolver(304, null, true, list);
        }
        // Case-insensitive ordering makes the contains checks ignore case, as header names do.
        final TreeSet<String> names = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        if (!list.isEmpty()) {
            final Iterator<Pair> iterator = list.iterator();
            while (iterator.hasNext()) {
                names.add(iterator.next().key);
            }
        }
        final ArrayList<Pair> combined = new ArrayList<Pair>(list);
        final List allHeaders = entry.allHeaders;
        // allHeaders wins whenever it is non-null, even when empty; only a null allHeaders falls
        // back to the responseHeaders map.
        if (allHeaders != null) {
            if (!allHeaders.isEmpty()) {
                final Iterator iterator2 = entry.allHeaders.iterator();
                while (iterator2.hasNext()) {
                    final Pair pair = (Pair) iterator2.next();
                    if (!names.contains(pair.key)) {
                        combined.add(pair);
                    }
                }
            }
        }
        else if (!entry.responseHeaders.isEmpty()) {
            for (final Map.Entry e : (Set<Map.Entry>) entry.responseHeaders.entrySet()) {
                if (!names.contains(e.getKey())) {
                    combined.add(new Pair((String) e.getKey(), (String) e.getValue()));
                }
            }
        }
        return new BenchmarkSolver(304, entry.data, true, combined);
    }

    /**
     * Copies the whole stream into a byte array through a buffer taken from the pool with a
     * requested size of 1024; size goes only to PooledByteStream and does not limit how much is
     * read. The finally block closes the stream, returns the buffer and closes the output whether
     * the copy succeeds or throws.
     */
    public static byte[] readStreamFully(final InputStream inputStream, final int size, final BufferPool pool) throws IOException {
        final PooledByteStream output = new PooledByteStream(pool, size);
        byte[] buffer = null;
        try {
            buffer = pool.acquire(1024);
            while (true) {
                final int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            byte[] byteArray = output.toByteArray();
            return byteArray;
        }
        finally {
            try {
                inputStream.close();
            }
            catch (IOException ex) {
                // A close failure is only logged, so it cannot replace the returned bytes or an
                // exception already in flight.
                FormatUtils.debug("Error occurred when closing InputStream");
            }
            pool.release(buffer);
            output.close();
        }
    }

    // Sums the elevations of all ancestor views and refreshes the host when the total changed.
    public static void updateScrollOffset(final View view, final SurfaceHost host) {
        final SurfaceState state = host.state;
        final ThemeAttributes attributes = state.overlay;
        if (attributes != null && attributes.enabled) {
            float offset = 0.0f;
            // The walk continues while the parent is a View, so it stops at the view root; a
            // detached view has a null parent and sums to 0.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                final WeakHashMap viewMap = M_2.a;
                offset += ((View) parent).getElevation();
            }
            // Refreshing only on change avoids redundant work; e.g. ancestors at elevations 4 and
            // 2 store 6, and a second call on the same tree does not refresh.
            if (state.parentElevation != offset) {
                state.parentElevation = offset;
                host.refresh();
            }
        }
    }

    /**
     * Keeps the low 8 bits of each char and appends a 0 byte, so "ab" becomes {97, 98, 0} and
     * chars above 255 lose their high bits; the registry lookup passes key paths and value names
     * in this form, and bytesToString reverses it for ASCII text.
     */
    public static byte[] toNullTerminatedBytes(final String str) {
        final byte[] array = new byte[str.length() + 1];
        for (int i = 0; i < str.length(); ++i) {
            array[i] = (byte) str.charAt(i);
        }
        array[str.length()] = 0;
        return array;
    }

    /**
     * Recursively converts plain Java values: null to a shared constant, strings, Double, Long and
     * Integer (the latter two widened to double), booleans, maps and lists; any other type, Float
     * included, throws IllegalArgumentException, also when nested.
     */
    public static n_2 toMeasurementValue(final Object value) {
        if (value == null) {
            return n_2.b;
        }
        if (value instanceof String) {
            return new q_2((String) value);
        }
        if (value instanceof Double) {
            final Double n = (Double) value;
            return new com.google.android.gms.internal.measurement.g_2(n);
        }
        if (value instanceof Long) {
            return new com.google.android.gms.internal.measurement.g_2(((Long) value).doubleValue());
        }
        if (value instanceof Integer) {
            return new com.google.android.gms.internal.measurement.g_2(((Integer) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new com.google.android.gms.internal.measurement.e_2((Boolean) value);
        }
        if (value instanceof Map) {
            final com.google.android.gms.internal.measurement.k_2 result = new com.google.android.gms.internal.measurement.k_2();
            final Map map = (Map) value;
            final Iterator iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                // The value is converted before the null-key check, so an entry with a null key is
                // skipped yet can still throw if its value has an unsupported type.
                final n_2 measurementValue = toMeasurementValue(map.get(next));
                if (next == null) {
                    continue;
                }
                // Non-string keys are stored under their toString form, so keys 1 and "1" map to
                // the same key.
                final String key = (next instanceof String) ? ((String) next) : next.toString();
                result.m(key, measurementValue);
            }
            return result;
        }
        if (value instanceof List) {
            final com.google.android.gms.internal.measurement.d_2 array = new com.google.android.gms.internal.measurement.d_2();
            final Iterator iterator2 = ((List) value).iterator();
            while (iterator2.hasNext()) {
                final n_2 measurementValue2 = toMeasurementValue(iterator2.next());
                array.v(array.t(), measurementValue2);
            }
            return array;
        }
        throw new IllegalArgumentException("Invalid value type");
    }

    // Returns the context class loader of the shared loader thread, creating and starting that thread if needed.
    public static synchronized ClassLoader getDynamiteClassLoader() {
        // While the cached loader is null the whole search repeats on each call; the method is
        // synchronized on the class, so only one caller searches at a time.
        if (MapsDynamiteLoader.moduleClassLoader == null) {
            final String tag = "DynamiteLoaderV2CL";
            Thread thread = MapsDynamiteLoader.loaderThread;
            ClassLoader loader = null;
            lookup: {
                // The thread is searched for only when none is cached; with a cached thread
                // control goes straight to reading its loader.
                if (thread == null) {
                    final ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                    if (threadGroup != null) {
                        // Locking Void.class, an object any code in the process can reach, makes
                        // the find-or-create of the group and thread atomic with respect to other
                        // code holding the same lock.
                        synchronized (Void.class) {
                            try {
                                final int groupCount = threadGroup.activeGroupCount();
                                final ThreadGroup[] groups = new ThreadGroup[groupCount];
                                threadGroup.enumerate(groups);
                                ThreadGroup loaderGroup = null;
                                for (int i = 0; i < groupCount; i++) {
                                    if ("dynamiteLoader".equals(groups[i].getName())) {
                                        loaderGroup = groups[i];
                                        break;
                                    }
                                }
                                // Reuses a group named dynamiteLoader under the main thread's
                                // group and creates one only when none is found, so repeated
                                // searches do not add groups.
                                if (loaderGroup == null) {
                                    loaderGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
                                }
                                final int threadCount = loaderGroup.activeCount();
                                final Thread[] threads = new Thread[threadCount];
                                loaderGroup.enumerate(threads);
                                for (int i = 0; i < threadCount; i++) {
                                    if ("GmsDynamite".equals(threads[i].getName())) {
                                        thread = threads[i];
                                        break;
                                    }
                                }
                                // A new thread is started only when none named GmsDynamite exists;
                                // its context loader is set to null, so until something else sets
                                // it the read below returns null and the next call searches again.
                                if (thread == null) {
                                    thread = new Terrain(loaderGroup, "GmsDynamite");
                                    thread.setContextClassLoader(null);
                                    thread.start();
                                }
                            }
                            catch (SecurityException ex) {
                                Log.w(tag, "Failed to enumerate thread/threadgroup " + ex.getMessage());
                            }
                        }
                    }
                    // Cached even when null, in which case the next call repeats the search.
                    MapsDynamiteLoader.loaderThread = thread;
                    if (thread == null) {
                        break lookup;
                    }
                }
                // Reads the loader under the thread's own monitor; a SecurityException is logged
                // and leaves loader null.
                synchronized (thread) {
                    try {
                        loader = MapsDynamiteLoader.loaderThread.getContextClassLoader();
                    }
                    catch (SecurityException ex) {
                        Log.w(tag, "Failed to get thread context classloader " + ex.getMessage());
                    }
                }
            }
            MapsDynamiteLoader.moduleClassLoader = loader;
        }
        return MapsDynamiteLoader.moduleClassLoader;
    }

    /**
     * On first use, requires PlayServicesCheck.checkAvailable with 13400000 to return 0, builds
     * the creator from the core module, and reads the renderer type from transaction 9. Type 2
     * triggers an early native-code load through transaction 11 with the module context, except in
     * the photos package. Finally the module resources and the int 19020000 go through transaction
     * 6. A RemoteException from any transaction surfaces as RuntimeRemoteException.
     */
    public static MapsServiceProxy getRendererCreator(Context context) throws GooglePlayServicesNotAvailableException {
        Objects.requireNonNull(context);
        Log.d("f", "preferredRenderer: ".concat("null"));
        MapsServiceProxy rendererCreator = MapsDynamiteLoader.rendererCreator;
        if (rendererCreator == null) {
            final AtomicBoolean availabilityFlag = PlayServicesCheck.availabilityFlag;
            final int status = PlayServicesCheck.checkAvailable(context, 13400000);
            if (status != 0) {
                throw new GooglePlayServicesNotAvailableException(status);
            }
            final MapsServiceProxy creator = createCreatorImpl(context, 0);
            // Cached before the binder calls, so if one of them throws, the next call returns this
            // creator without repeating them.
            MapsDynamiteLoader.rendererCreator = creator;
            final int rendererType;
            try {
                final Parcel parcel = creator.c(creator.H(), 9);
                rendererType = parcel.readInt();
                parcel.recycle();
            }
            catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
            final String packageName = context.getPackageName();
            if (rendererType == 2 && !packageName.equals("com.google.android.apps.photos")) {
                Log.d("f", "early loading native code");
                try {
                    final MapsServiceProxy rendererCreator2 = MapsDynamiteLoader.rendererCreator;
                    final ValueWrapper wrapper = new ValueWrapper(getMapsContainerContext(context, 0));
                    final Parcel parcel = rendererCreator2.H();
                    parcel.writeStrongInterface(wrapper);
                    rendererCreator2.I(parcel, 11);
                }
                catch (UnsatisfiedLinkError ignored) {
                    Log.w("f", "Caught UnsatisfiedLinkError attempting to load the LATEST renderer's native library. Attempting to use the LEGACY renderer instead.");
                    // Clearing the cached context is required; otherwise getMapsContainerContext
                    // would hand back the core module's context even for variant 1.
                    MapsDynamiteLoader.moduleContext = null;
                    MapsDynamiteLoader.rendererCreator = createCreatorImpl(context, 1);
                }
                catch (RemoteException ex) {
                    throw new RuntimeRemoteException(ex);
                }
            }
            else {
                Log.d("f", "not early loading native code");
            }
            try {
                final MapsServiceProxy rendererCreator3 = MapsDynamiteLoader.rendererCreator;
                // Passing variant 0 still yields the legacy context after the fallback above,
                // because getMapsContainerContext returns any cached context regardless of
                // variant.
                final ValueWrapper wrapper = new ValueWrapper(getMapsContainerContext(context, 0).getResources());
                final Parcel parcel = rendererCreator3.H();
                parcel.writeStrongInterface(wrapper);
                parcel.writeInt(19020000);
                rendererCreator3.I(parcel, 6);
            }
            catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
            return MapsDynamiteLoader.rendererCreator;
        }
        return rendererCreator;
    }

    /**
     * Dispatches on x() minus 1: 1 builds a string value, 2 a number, 3 a boolean, and 4 an o_2
     * from q() and the children converted recursively; null input gives n_2.a and any other tag
     * throws. E.g. x() = 3 selects case 2. An unset string maps to n_2.h, while unset numbers and
     * booleans become instances holding null.
     */
    public static n_2 convertEntity(final y1_2 value) {
        if (value == null) {
            return n_2.a;
        }
        switch (value.x() - 1) {
            case 1: {
                if (value.r()) {
                    return new q_2(value.s());
                }
                return n_2.h;
            }
            case 2: {
                if (value.v()) {
                    return new com.google.android.gms.internal.measurement.g_2(value.w());
                }
                return new com.google.android.gms.internal.measurement.g_2(null);
            }
            case 3: {
                if (value.t()) {
                    return new com.google.android.gms.internal.measurement.e_2(value.u());
                }
                return new com.google.android.gms.internal.measurement.e_2(null);
            }
            case 4: {
                final List p = value.p();
                final ArrayList up = new ArrayList();
                final Iterator<y1_2> iterator = p.iterator();
                while (iterator.hasNext()) {
                    up.add(convertEntity(iterator.next()));
                }
                return new o_2(value.q(), up);
            }
            default: {
                throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
            }
        }
    }

    /**
     * Returns any cached context, whatever the variant. Otherwise loads the legacy module for
     * variant 1 and the core module for every other value; if that fails it retries with
     * maps_dynamite, and if that fails too it takes a package context for com.google.android.gms
     * with flags 3. Whatever results is cached, and a null is then thrown as a RuntimeException,
     * so the next call loads again.
     */
    public static Context getMapsContainerContext(Context context, final int variant) {
        if (MapsDynamiteLoader.moduleContext != null) {
            return MapsDynamiteLoader.moduleContext;
        }
        String moduleName;
        if (variant == 1) {
            moduleName = "com.google.android.gms.maps_legacy_dynamite";
        }
        else {
            moduleName = "com.google.android.gms.maps_core_dynamite";
        }
        final String tag = "f";
        Context containerContext;
        try {
            containerContext = DynamicModule.load(context, DynamicModule.defaultPolicy, moduleName).moduleContext;
        }
        catch (Exception ex) {
            if (!moduleName.equals("com.google.android.gms.maps_dynamite")) {
                try {
                    Log.d(tag, "Attempting to load maps_dynamite again.");
                    containerContext = DynamicModule.load(context, DynamicModule.defaultPolicy, "com.google.android.gms.maps_dynamite").moduleContext;
                }
                catch (Exception retryEx) {
                    Log.e(tag, "Failed to load maps module, use pre-Chimera", retryEx);
                    final AtomicBoolean availabilityFlag = PlayServicesCheck.availabilityFlag;
                    try {
                        containerContext = context.createPackageContext("com.google.android.gms", 3);
                    }
                    catch (PackageManager.NameNotFoundException notFound) {
                        containerContext = null;
                    }
                }
            }
            else {
                Log.e(tag, "Failed to load maps module, use pre-Chimera", ex);
                final AtomicBoolean availabilityFlag = PlayServicesCheck.availabilityFlag;
                try {
                    containerContext = context.createPackageContext("com.google.android.gms", 3);
                }
                catch (PackageManager.NameNotFoundException notFound) {
                    containerContext = null;
                }
            }
        }
        MapsDynamiteLoader.moduleContext = containerContext;
        if (containerContext != null) {
            return containerContext;
        }
        throw new RuntimeException("Unable to load maps module, maps container context is null");
    }

    // Instantiates the creator class of the maps module and wraps its binder.
    public static MapsServiceProxy createCreatorImpl(Context context, int variant) {
        Log.i("f", "Making Creator dynamically");
        // The variant affects which module loads only when no module context is cached yet.
        final ClassLoader classLoader = getMapsContainerContext(context, variant).getClassLoader();
        IBinder binder;
        try {
            Objects.requireNonNull(classLoader);
            final Class<?> creatorClass = classLoader.loadClass("com.google.android.gms.maps.internal.CreatorImpl");
            try {
                // Calls the public no-argument constructor; the instance must itself be an
                // IBinder, or the cast throws ClassCastException.
                binder = (IBinder) creatorClass.newInstance();
            }
            catch (InstantiationException ex) {
                throw new IllegalStateException("Unable to instantiate the dynamic class " + creatorClass.getName(), ex);
            }
            catch (IllegalAccessException ex) {
                throw new IllegalStateException("Unable to call the default constructor of " + creatorClass.getName(), ex);
            }
        }
        catch (ClassNotFoundException ex) {
            throw new IllegalStateException("Unable to find dynamic class com.google.android.gms.maps.internal.CreatorImpl", ex);
        }
        if (binder == null) {
            throw new RuntimeException("Unable to load maps module, IBinder for com.google.android.gms.maps.internal.CreatorImpl is null");
        }
        // When the binder is local and already implements the proxy type it is returned as is;
        // otherwise it is wrapped in a new MapsServiceProxy under the ICreator descriptor.
        final IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator");
        if (localInterface instanceof MapsServiceProxy) {
            return (MapsServiceProxy) localInterface;
        }
        return new MapsServiceProxy(binder, "com.google.android.gms.maps.internal.ICreator", 2);
    }
}
