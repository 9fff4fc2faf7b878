/*
 * Draws the row for one group item at a given index, acting as a four-argument item function. It
 * looks the item up in items and reads the current locate target from the observed settings state.
 * It wraps trailing in two remembered adapters and passes them, with the stored colors, title,
 * handlers and bottom padding, to UiFunctions.groupItemRow. When the composer reports no work, it
 * skips the group instead.
 */
package unnamed;

import com.belvetec.ang.dto.GroupMapItem;
import com.belvetec.ang.dto.LocateTarget;
import com.belvetec.ang.dto.entities.SubscriptionUsageInfo;

import java.util.List;

public final class GroupSubscriptionRow implements QuadFunction {
    public final boolean enabled;
    public final List items;
    public final ServerListViewModel colors;
    public final ObservedState settings;
    public final ItemCallback onLongPress;
    public final ItemCallback onSelect;
    public final String title;
    public final UnaryCallback trailing;
    public final float height;

    public GroupSubscriptionRow(List items, ServerListViewModel colors, String title, boolean enabled, ItemCallback onSelect, ItemCallback onLongPress, UnaryCallback trailing, float height, ObservedState settings) {
        this.items = items;
        this.colors = colors;
        this.title = title;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.trailing = trailing;
        this.height = height;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ListItemScope scope = (ListItemScope) obj;
        int intValue = (Integer) obj2;
        UiComposer composer = (UiComposer) obj3;
        int intValue2 = (Integer) obj4;
        scope.getClass();
        // When the caller supplied no change bits for the index (mask 48), they are computed here:
        // 32 if the composer sees a changed index, otherwise 16.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 145) != 144)) {
            GroupMapItem groupMapItem = (GroupMapItem) ListAccess.getOrNull(intValue, this.items);
            // An index past the end of items yields null, so the row draws nothing and returns
            // Unit.
            if (groupMapItem == null) {
                return UnitValue.INSTANCE;
            }
            String id = groupMapItem.getId();
            LocateTarget selectedLocateRequest = ((ServerListState) this.settings.getValue()).locateTarget;
            boolean trailingChanged = composer.changedInstance(this.trailing);
            UnaryCallback trailingCallback = this.trailing;
            Object remembered = composer.rememberedValue();
            Object empty = ComposerMarkers.EMPTY;
            // The adapter is rebuilt only when trailing is a new instance or nothing is remembered
            // yet. Recomposing with the same callback reuses the old adapter.
            if (trailingChanged || remembered == empty) {
                remembered = new CallbackAdapter(trailingCallback, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            UnaryCallback primaryAction = (UnaryCallback) remembered;
            SubscriptionUsageInfo usageInfo = groupMapItem.getUsageInfo();
            String remarks = groupMapItem.getRemarks();
            boolean trailingChanged2 = composer.changedInstance(this.trailing);
            UnaryCallback trailingCallback2 = this.trailing;
            Object remembered2 = composer.rememberedValue();
            if (trailingChanged2 || remembered2 == empty) {
                // A second adapter over the same trailing callback, built with kind 3 instead of
                // 2, follows the same rebuild rule.
                remembered2 = new CallbackAdapter(trailingCallback2, (byte) 3);
                composer.updateRememberedValue(remembered2);
            }
            UnaryCallback secondaryAction = (UnaryCallback) remembered2;
            // Only the bottom edge gets padding: the stored height plus 8, so a height of 56 gives
            // 64.
            EdgePadding padding = new EdgePadding(0.0f, 0.0f, 0.0f, this.height + 8.0f);
            int i = (LocateTarget.$stable << 9) | 1769536 | (SubscriptionUsageInfo.$stable << 24);
            UiFunctions.groupItemRow(id, this.colors, this.title, selectedLocateRequest, this.enabled, this.onSelect, this.onLongPress, primaryAction, usageInfo, remarks, secondaryAction, padding, composer, i);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
