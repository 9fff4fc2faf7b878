/*
 * Produces one value per call to create, picked by the byte type fixed at construction. Cases 1 to
 * 7 open MMKV stores that differ only in their id, through createMMKV. Other cases build a store,
 * a network request, fresh holders or wrapped FALSE or empty-string defaults, return shared
 * instances, or return null. Any type without a case falls to the default holder.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.net.NetworkRequest;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class SupplierFactory implements ValueProducer {
    /**
     * Set once in the constructor and read only by the switch in create.
     */
    public final byte type;

    public SupplierFactory(byte type) {
        this.type = type;
    }

    @Override
    public final Object create() {
        switch (this.type) {
            case 0: return EmptyMarker.empty;
            case 1: return createMMKV("MAIN");
            case 2: return createMMKV("PROFILE_FULL_CONFIG");
            case 3: return createMMKV("SERVER_RAW");
            case 4: return createMMKV("SERVER_AFF");
            case 5: return createMMKV("SUB");
            case 6: return createMMKV("ASSET");
            case 7: return createMMKV("SETTING");
            case 8: {
                Store store = StoreUtils.createStore(StoreKey.mode);
                // The store is initialised with null before it is returned, so callers receive it
                // ready.
                StoreUtils.init(store, null);
                return store;
            }
            // Capabilities 12 and 13 are the NetworkCapabilities INTERNET and NOT_RESTRICTED.
            case 9: return new NetworkRequest.Builder().addCapability(12).addCapability(13).build();
            case 10: return new ProfileHolder();
            case 11: return new PathMeasureWrapper(new PathMeasure());
            case 12: return ValueProvider.wrap(Boolean.FALSE);
            case 13: return ValueProvider.wrap("");
            case 14: return ValueProvider.wrap(Boolean.FALSE);
            case 15: return EmptyValue.empty;
            case 16: return null;
            case 17: {
                ConfigProvider provider = ConfigSource.INSTANCE;
                return ConfigHolder.INSTANCE;
            }
            case 18: return null;
            case 19:
                List filter = ListUtils.filter((List) PresetSpecs.firstSpec.getValue(), new ByteFilter((byte) 15));
                ArrayList arrayList = new ArrayList();
                // Any match in the filtered preset list, say 2 items, runs the handler and yields
                // null; no match yields a fresh empty list.
                if (filter.size() > 0) {
                    ItemHandler.handle();
                    return null;
                }
                return arrayList;
            case 20:
                List filter2 = ListUtils.filter((List) PresetSpecs.secondSpec.getValue(), new ByteFilter((byte) 16));
                ArrayList arrayList2 = new ArrayList();
                if (filter2.size() > 0) {
                    ItemHandler.handle();
                    return null;
                }
                return arrayList2;
            case 21: return null;
            case 22: return new SessionHolder();
            case 23: return ValueProvider.wrap(Boolean.FALSE);
            case 24: return ValueProvider.wrap(Boolean.FALSE);
            case 25: return ValueProvider.wrap(Boolean.FALSE);
            case 26: return new MapHolder(new LinkedHashMap());
            case 27: return null;
            case 28: return ValueProvider.wrap(Boolean.FALSE);
            // Bytes are signed, so -128 to -1 and 29 to 127 all land here.
            default: return new DefaultHolder(0);
        }
    }

    private static MMKV createMMKV(String id) {
        MmkvHelper helper = MmkvManager.helper;
        // Mode 2 is MMKV multi-process mode; the encryption key comes from MmkvManager.
        return MMKV.mmkvWithID(id, 2, MmkvManager.getCryptKey());
    }
}
