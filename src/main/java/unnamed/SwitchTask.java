/*
 * Runs one of nine unrelated actions on the target inherited from TaskBase, chosen by the kind
 * byte fixed at construction. Each case casts target to its own type, so a kind paired with the
 * wrong target fails with ClassCastException. Six cases return the shared empty value, kinds 2 and
 * 4 return a computed object, and kind 0 returns a wrapper or null. Any throwable raised inside a
 * case leaves execute unchanged through rethrow.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.belvetec.ang.ui.main.MainActivity;
import com.belvetec.ang.ui.settings.SettingsActivity;

import org.kxant.kbkovpn.R;

public final class SwitchTask extends TaskBase implements Supplier {

    public final byte kind;

    /**
     * The first six arguments go to TaskBase unchanged and only kind is kept here; any kind
     * outside 0 to 7 selects the default case.
     */
    public SwitchTask(int slot, Object scope, Class block, String inputs, String outputs, int flags, byte kind) {
        super(slot, scope, block, inputs, outputs, flags);
        this.kind = kind;
    }

    @Override
    public final Object execute() {
        try {
            switch (kind) {
                case 0: {
                    View taskObj = (View) target;
                    // On API 30 and up the view is first passed to ViewApi30.init; below API 29 no
                    // session is looked up and null is returned.
                    if (Build.VERSION.SDK_INT >= 30) {
                        ViewApi30.init(taskObj);
                    }
                    if (Build.VERSION.SDK_INT < 29) {
                        return null;
                    }
                    ContentCaptureSession cc = ViewApi29.getContentCaptureSession(taskObj);
                    // A view without a content capture session yields null rather than a wrapper.
                    if (cc != null) {
                        return new ContentCaptureWrapper(cc, taskObj);
                    }
                    return null;
                }
                case 1: {
                    TaskViewModel taskObj = (TaskViewModelImpl) target;
                    // getClass serves as a null check, so a null target throws before launch runs.
                    taskObj.getClass();
                    taskObj.launch(new TaskCoroutine(taskObj, null, (byte) 1));
                    return EmptyValue.INSTANCE;
                }
                case 2: {
                    ResultHolder taskObj = (ResultHolder) target;
                    return taskObj.resolve();
                }
                case 3: {
                    // Case 3 reconciles focus states. The before set is only checked for the root
                    // layout node, while after holds the focus targets this pass updates. Both
                    // sets are emptied and dirty is cleared at the end.
                    TraversalScope task = (TraversalScope) target;
                    ScatterSet previouslyFocusedChildHash = task.before;
                    ScatterSet currentlyFocusedChildHash = task.after;
                    Owner owner = task.owner;

                    LayoutNode layoutNode = owner.getRoot();

                    // Any target in after that the ancestor walk does not reach ends up with this
                    // Inactive state.
                    FocusState focusState = FocusState.Inactive;
                    // When there is no root, every element of after is set Inactive.
                    if (layoutNode == null) {
                        Object[] objects = currentlyFocusedChildHash.keys;
                        long[] metadata = currentlyFocusedChildHash.metadata;
                        // Metadata holds one long for each group of eight control bytes; with
                        // fewer than two longs, lastIndex is negative and the scan never runs.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int groupIndex = 0;
                            while (true) {
                                long group = metadata[groupIndex];
                                // groups whose slots are all empty or deleted are skipped
                                if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // slotCount is 8 for every group before the last and 7 for the
                                    // last. With lastIndex 2, groupIndex 0 gives ~(-2)=1 and >>>31
                                    // gives 0, so 8; groupIndex 2 gives ~0=-1 and >>>31 gives 1,
                                    // so 7.
                                    int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A control byte below 128 has its top bit clear and marks
                                        // a filled slot. The key index is group*8+slot, so group 2
                                        // slot 5 reads key 21, and the shift brings the next byte
                                        // down.
                                        if ((group & 0xffL) < 128L) {
                                            ((FocusTarget) objects[(groupIndex << 3) + slot]).setFocusState(focusState);
                                        }
                                        group >>= 8;
                                    }
                                    // Only the last group is short, so the scan ends there.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                    } else if (layoutNode.attached) {
                        // The root is reset only when before contains it, and its focus state is
                        // then read as the state to hand down.
                        if (previouslyFocusedChildHash.contains(layoutNode)) {
                            layoutNode.resetFocusState();
                        }
                        FocusState newFocusState = layoutNode.getFocusState();
                        // This fails when the root's coordinator is detached, before any ancestor
                        // is visited.
                        if (!layoutNode.coordinator.attached) {
                            Checks.fail("visitAncestors called on an unattached node");
                        }
                        Node prevNode = layoutNode.coordinator;
                        NodeChainParent nodeParent = StoreUtils.findParentNode(layoutNode);
                        // Counts nodes whose kindSet has the 1024 bit, summed across every
                        // ancestor visited so far.
                        int activeFocusTargetCount = 0;

                        while (nodeParent != null) {
                            // An ancestor whose head node's aggregateMask shares no bit with 5120
                            // is skipped without its nodes being scanned.
                            if ((((Node) nodeParent.head.node).aggregateMask & 5120) != 0) {
                                // The scan follows child links from prevNode: for the first
                                // ancestor it starts at the root's coordinator, and later at each
                                // ancestor's head coordinator.
                                while (prevNode != null) {
                                    if ((prevNode.kindSet & 5120) != 0) {
                                        if ((prevNode.kindSet & 1024) != 0) {
                                            ++activeFocusTargetCount;
                                        }

                                        if (prevNode instanceof FocusTarget
                                                && currentlyFocusedChildHash.contains(prevNode)) {
                                            // While the count is at most one a target takes
                                            // newFocusState, and later targets become
                                            // ActiveParent. Each updated target is removed from
                                            // after, so the final pass does not set it Inactive.
                                            if (activeFocusTargetCount <= 1) {
                                                ((FocusTarget) prevNode).setFocusState(newFocusState);
                                            } else {
                                                ((FocusTarget) prevNode).setFocusState(FocusState.ActiveParent);
                                            }
                                            currentlyFocusedChildHash.remove(prevNode);
                                        }
                                    }

                                    prevNode = prevNode.child;
                                }
                            }

                            // Moves to the next ancestor; prevNode becomes null when there is
                            // none, and the loop then ends.
                            nodeParent = nodeParent.getParent();
                            NodeChain head = nodeParent != null ? nodeParent.head : null;
                            prevNode = head != null ? (NodeCoordinator) head.coordinator : null;
                        }

                        // Whatever is still in after was not met on the walk, so it is set
                        // Inactive.
                        Object[] objects = currentlyFocusedChildHash.keys;
                        long[] metadata = currentlyFocusedChildHash.metadata;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int groupIndex = 0;
                            while (true) {
                                long group = metadata[groupIndex];
                                // groups whose slots are all empty or deleted are skipped
                                if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                                    int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((group & 0xffL) < 128L) {
                                            ((FocusTarget) objects[(groupIndex << 3) + slot]).setFocusState(focusState);
                                        }
                                        group >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                    }

                    // getRoot is read again here, and the owner is reset when there is no root or
                    // its node ended Inactive.
                    if (owner.getRoot() == null || owner.node.getFocusState() == FocusState.Inactive) {
                        owner.reset();
                    }

                    // A root that exists but is not attached skips both branches above, so after
                    // is cleared without any state being set.
                    previouslyFocusedChildHash.clear();
                    currentlyFocusedChildHash.clear();
                    task.dirty = false;
                    return EmptyValue.INSTANCE;
                }
                case 4: {
                    NodeWrapper node = (NodeWrapper) target;
                    return LayoutNode.fromOwner(node.owner);
                }
                case 5: {
                    MainActivity it = (MainActivity) target;
                    it.requestVpnStart();
                    return EmptyValue.INSTANCE;
                }
                case 6: {
                    ConnectionHolder taskObj = (ConnectionHolder) target;
                    SharedStore sharedStore = taskObj.scope;
                    // A null scope or manager throws through Intrinsics, and the throw null after
                    // it is never reached.
                    if (sharedStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                        throw null;
                    }
                    // The scope is cancelled and stop runs before the manager is checked, so a
                    // missing manager throws after those two steps have already happened.
                    StoreUtils.cancelScope(sharedStore, null);
                    taskObj.stop();
                    ConnectionManager connectionManager = taskObj.manager;
                    if (connectionManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                        throw null;
                    }
                    ((ManagedConnection) connectionManager.connection).close();
                    return EmptyValue.INSTANCE;
                }
                case 7: {
                    AppLogger logger = AppLogger.logger;
                    Context theme = (SettingsActivity) target;
                    theme.getClass();
                    // Only ActivityNotFoundException and SecurityException are handled: each is
                    // logged at priority 6 and shown as an error toast, and any other exception
                    // propagates through rethrow.
                    try {
                        theme.startActivity(new Intent("android.settings.VPN_SETTINGS"));
                    } catch (ActivityNotFoundException err) {
                        logger.log(6, "org.kxant.kbkovpn", "Cannot open system VPN settings", err);
                        ToastKt.showError(theme, R.string.toast_system_vpn_settings_unavailable);
                    } catch (SecurityException err) {
                        logger.log(6, "org.kxant.kbkovpn", "Cannot open system VPN settings", err);
                        ToastKt.showError(theme, R.string.toast_system_vpn_settings_unavailable);
                    }
                    return EmptyValue.INSTANCE;
                }
                default: {
                    // Cancels the held job if there is one, then clears both job and state; a
                    // second run finds job null and only clears again.
                    ActionHolder taskObj = (ActionHolder) target;
                    Job job = taskObj.job;
                    if (job != null) {
                        job.cancel(null);
                    }

                    taskObj.job = null;
                    taskObj.state.set(null);
                    return EmptyValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this line be
            // written as a throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
