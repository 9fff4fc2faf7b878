/*
 * A broadcast receiver whose handling is picked by a kind byte, with target cast to match the
 * kind. The target is a task queue, a change source tracking power, battery or storage state, a
 * callback fed whether the result code was -1, or a soft reference to the quick settings tile
 * service. The tile service is updated from an integer extra. Each branch makes at most one state
 * update and then returns.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Logger;

import com.belvetec.ang.service.QSTileService;

import java.lang.ref.SoftReference;

public final class TaggedReceiver extends BroadcastReceiver {
    /**
     * 0 selects the task queue, 1 the change source, 2 the result callback, and any other value
     * the tile service path.
     */
    public final byte kind;
    /**
     * Not final, so it can be assigned after construction; the no-argument constructor relies on
     * that.
     */
    public Object target;

    public TaggedReceiver(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                ((TaskQueue) this.target).handleBroadcast();
                return;
            case 1:
                context.getClass();
                intent.getClass();
                ChangeSource changeSource = (ChangeSource) this.target;
                // trackerType picks the action set: 0 for power, 1 for battery, and any other
                // value for storage.
                switch (changeSource.trackerType) {
                    case 0:
                        String action = intent.getAction();
                        if (action != null) {
                            Logger.get().debug(PowerTags.TAG, "Received ".concat(action));
                            // Connected and charging set true, disconnected and discharging set
                            // false; any other action is only logged.
                            switch (action) {
                                case "android.intent.action.ACTION_POWER_CONNECTED":
                                    changeSource.setState(Boolean.TRUE);
                                    return;
                                case "android.os.action.CHARGING":
                                    changeSource.setState(Boolean.TRUE);
                                    return;
                                case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                    changeSource.setState(Boolean.FALSE);
                                    return;
                                case "android.os.action.DISCHARGING":
                                    changeSource.setState(Boolean.FALSE);
                                    return;
                                default:
                                    return;
                            }
                        }
                        return;
                    case 1:
                        if (intent.getAction() != null) {
                            Logger.get().debug(BatteryTags.TAG, "Received " + intent.getAction());
                            String action2 = intent.getAction();
                            if (action2 != null) {
                                // The hash check comes first and equals confirms it, as a string
                                // switch does: battery okay sets true, battery low sets false, and
                                // anything else is ignored.
                                int hashCode = action2.hashCode();
                                if (hashCode != -1980154005) {
                                    if (hashCode == 490310653 && action2.equals("android.intent.action.BATTERY_LOW")) {
                                        changeSource.setState(Boolean.FALSE);
                                        return;
                                    }
                                    return;
                                }
                                if (action2.equals("android.intent.action.BATTERY_OKAY")) {
                                    changeSource.setState(Boolean.TRUE);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    default:
                        if (intent.getAction() != null) {
                            Logger.get().debug(StorageTags.TAG, "Received " + intent.getAction());
                            String action3 = intent.getAction();
                            if (action3 != null) {
                                int hashCode2 = action3.hashCode();
                                // Same pattern for storage: storage ok sets true, storage low sets
                                // false.
                                if (hashCode2 != -1181163412) {
                                    if (hashCode2 == -730838620 && action3.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                        changeSource.setState(Boolean.TRUE);
                                        return;
                                    }
                                    return;
                                }
                                if (action3.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                    changeSource.setState(Boolean.FALSE);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                }
            case 2:
                ((SuspendFunction2) this.target).invoke(Boolean.valueOf(getResultCode() == -1));
                return;
            default:
                // The "key" extra defaults to 0 when absent, and a null intent gives no code.
                // Codes 11 and 31 set tile state 2, and 12, 32 and 41 set state 1. Any other code,
                // or a cleared service reference, changes nothing.
                QSTileService service = (QSTileService) ((SoftReference) this.target).get();
                Integer code = intent != null ? Integer.valueOf(intent.getIntExtra("key", 0)) : null;
                if (code != null && code.intValue() == 11) {
                    if (service != null) {
                        service.updateTileState(2);
                        return;
                    }
                    return;
                }
                if (code != null && code.intValue() == 12) {
                    if (service != null) {
                        service.updateTileState(1);
                        return;
                    }
                    return;
                }
                if (code != null && code.intValue() == 31) {
                    if (service != null) {
                        service.updateTileState(2);
                        return;
                    }
                    return;
                }
                if (code != null && code.intValue() == 32) {
                    if (service != null) {
                        service.updateTileState(1);
                        return;
                    }
                    return;
                }
                if (code != null && code.intValue() == 41 && service != null) {
                    service.updateTileState(1);
                    return;
                }
                return;
        }
    }

    /**
     * Uses the tile service path but leaves target null, so target must be set to a SoftReference
     * before a broadcast arrives.
     */
    public TaggedReceiver() {
        this.kind = (byte) 3;
    }
}
