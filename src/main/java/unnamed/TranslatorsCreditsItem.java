/*
 * Renders the translator credit at a given index. The flag word records whether scope and index
 * changed. When payload.shouldSkip returns true, the credit at that index is read from credits and
 * drawn by Dispatcher2.renderCredit in its own group; otherwise the group is skipped.
 */
package unnamed;

import kotlin.Unit;

import com.belvetec.ang.dto.TranslatorsCredit;

import java.util.List;

public final class TranslatorsCreditsItem implements ItemRenderer {
    public final List credits;

    public TranslatorsCreditsItem(List list) {
        this.credits = list;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue;
        final CreditsScope scope = (CreditsScope) obj;
        intValue = ((Number) obj2).intValue();
        final Payload payload = (Payload) obj3;
        int intValue2 = ((Number) obj4).intValue();
        if ((intValue2 & 6) == 0) {
            intValue2 |= payload.changed(scope) ? 4 : 2;
        }
        // Bits 16 and 32 record the index change, e.g. a changed index sets 32.
        if ((intValue2 & 48) == 0) {
            intValue2 |= payload.changedInt(intValue) ? 32 : 16;
        }
        if (payload.shouldSkip(intValue2 & 1, (intValue2 & 147) != 146)) {
            TranslatorsCredit credit = (TranslatorsCredit) this.credits.get(intValue);
            payload.startGroup(-1641646136);
            Dispatcher2.renderCredit(credit, payload, TranslatorsCredit.$stable);
            payload.endGroup(false);
        } else {
            payload.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
