/*
 * Saves the rule editor's form into a RulesetItem when invoked. Blank remarks only set the
 * remarksBlank flag and stop; otherwise the item at index is taken from ProfileStore.getRulesets,
 * or a new one is built, and each setter is fed from the matching MutableState. The
 * comma-separated domain, IP, process and protocol fields become lists, port and network stay
 * single strings, and the finished item goes to the owner callback. Each call returns
 * EmptyValue.INSTANCE.
 */
package unnamed;

import com.belvetec.ang.dto.entities.RulesetItem;

import java.util.ArrayList;

public final class RuleEditAction implements Supplier {
    public final RulesetCallback owner;
    public final MutableState remarks;
    public final MutableState remarksBlank;
    public final int index;
    public final MutableState locked;
    public final MutableState domain;
    public final MutableState ip;
    public final MutableState process;
    public final MutableState protocol;
    public final MutableState port;
    public final MutableState network;
    public final MutableState outboundTag;

    public RuleEditAction(RulesetCallback rulesetCallback, MutableState mutableState, MutableState mutableState2, int i, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10) {
        this.owner = rulesetCallback;
        this.remarks = mutableState;
        this.remarksBlank = mutableState2;
        this.index = i;
        this.locked = mutableState3;
        this.domain = mutableState4;
        this.ip = mutableState5;
        this.process = mutableState6;
        this.protocol = mutableState7;
        this.port = mutableState8;
        this.network = mutableState9;
        this.outboundTag = mutableState10;
    }

    @Override
    public final Object invoke() {
        boolean blank = StringUtil.isBlank((String) this.remarks.getValue());
        // The flag is written on every call, so it goes back to false once remarks hold non-blank
        // text.
        this.remarksBlank.setValue(Boolean.valueOf(blank));
        if (!blank) {
            int i = this.index;
            RulesetItem rulesetItem = null;
            // A negative index, or a null or empty list from the store, leaves rulesetItem null so
            // a new item is made below.
            if (i >= 0) {
                ArrayList rulesets = ProfileStore.getRulesets();
                if (rulesets != null && !rulesets.isEmpty()) {
                    // The setters below then act on this same object taken from the returned list.
                    rulesetItem = (RulesetItem) rulesets.get(i);
                }
            }
            if (rulesetItem == null) {
                // A new RulesetItem is created when nothing was loaded, then filled exactly like a
                // loaded one.
                rulesetItem = new RulesetItem(null, null, null, null, null, null, null, null, null, false, null, 2047, null);
            }
            rulesetItem.setRemarks((String) this.remarks.getValue());
            // booleanValue on the next line unboxes the state, so a null there throws
            // NullPointerException.
            Object value = this.locked.getValue();
            ((Boolean) value).booleanValue();
            rulesetItem.setLocked((Boolean) value);
            // Text goes through TextUtil.orNull; a null result sets the domain list to null.
            String domainText = TextUtil.orNull((String) this.domain.getValue());
            ArrayList domains;
            if (domainText != null) {
                // Splits on commas and runs each piece through PartCollector.addPart; entries that
                // come out empty are dropped, and if none remain the field is set to null rather
                // than to an empty list.
                Iterable parts = StringUtil.split(domainText, new String[]{","}, 6);
                ArrayList entries = new ArrayList(IterableUtil.sizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    PartCollector.addPart(part, entries);
                }
                domains = new ArrayList();
                int size = entries.size();
                int j = 0;
                while (j < size) {
                    Object next = entries.get(j);
                    j++;
                    if (((String) next).length() > 0) {
                        domains.add(next);
                    }
                }
                if (domains.isEmpty()) {
                    domains = null;
                }
            } else {
                domains = null;
            }
            rulesetItem.setDomain(domains);
            String ipText = TextUtil.orNull((String) this.ip.getValue());
            ArrayList ips;
            if (ipText != null) {
                // Same split, filter and null-for-empty rule as the domain field.
                Iterable parts = StringUtil.split(ipText, new String[]{","}, 6);
                ArrayList entries = new ArrayList(IterableUtil.sizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    PartCollector.addPart(part, entries);
                }
                ips = new ArrayList();
                int size = entries.size();
                int j = 0;
                while (j < size) {
                    Object next = entries.get(j);
                    j++;
                    if (((String) next).length() > 0) {
                        ips.add(next);
                    }
                }
                if (ips.isEmpty()) {
                    ips = null;
                }
            } else {
                ips = null;
            }
            rulesetItem.setIp(ips);
            String processText = TextUtil.orNull((String) this.process.getValue());
            ArrayList processes;
            if (processText != null) {
                // Same split, filter and null-for-empty rule, applied to the process field.
                Iterable parts = StringUtil.split(processText, new String[]{","}, 6);
                ArrayList entries = new ArrayList(IterableUtil.sizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    PartCollector.addPart(part, entries);
                }
                processes = new ArrayList();
                int size = entries.size();
                int j = 0;
                while (j < size) {
                    Object next = entries.get(j);
                    j++;
                    if (((String) next).length() > 0) {
                        processes.add(next);
                    }
                }
                if (processes.isEmpty()) {
                    processes = null;
                }
            } else {
                processes = null;
            }
            rulesetItem.setProcess(processes);
            String protocolText = TextUtil.orNull((String) this.protocol.getValue());
            ArrayList protocols;
            if (protocolText != null) {
                // Same split, filter and null-for-empty rule, applied to the protocol field.
                Iterable parts = StringUtil.split(protocolText, new String[]{","}, 6);
                ArrayList entries = new ArrayList(IterableUtil.sizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    PartCollector.addPart(part, entries);
                }
                protocols = new ArrayList();
                int size = entries.size();
                int j = 0;
                while (j < size) {
                    Object next = entries.get(j);
                    j++;
                    if (((String) next).length() > 0) {
                        protocols.add(next);
                    }
                }
                if (protocols.isEmpty()) {
                    protocols = null;
                }
            } else {
                protocols = null;
            }
            rulesetItem.setProtocol(protocols);
            // Port and network are stored as single strings after TextUtil.orNull, with no comma
            // splitting.
            rulesetItem.setPort(TextUtil.orNull((String) this.port.getValue()));
            rulesetItem.setNetwork(TextUtil.orNull((String) this.network.getValue()));
            // The outbound tag is trimmed; blank input such as "  " falls back to "proxy".
            String tag = StringUtil.trim((String) this.outboundTag.getValue()).toString();
            if (tag.length() == 0) {
                tag = "proxy";
            }
            rulesetItem.setOutboundTag(tag);
            // Only reached with non-blank remarks; the owner callback receives the filled item.
            this.owner.invoke(rulesetItem);
        }
        return EmptyValue.INSTANCE;
    }
}
