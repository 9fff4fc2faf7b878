/*
 * Runs one of thirty small callbacks on each invoke call, chosen by the byte caseId fixed at
 * construction, with target as the receiver and the argument as the input. The callbacks include
 * validating and saving rulesets and subscriptions from edit screens, importing scanned batches,
 * building and binding a filtered WorkManager work-spec query, clamping float deltas, copying
 * graphics-layer properties, recording observed reads and creating graphs in a registry.
 * Dispatchers also compose: case 18 builds a case 2 binder and wraps it in a case 1 adapter, and
 * case 23 forwards node data to another dispatcher. Both fields are final, so all mutation happens
 * on the target or the argument.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.work.impl.WorkDatabase;

import com.belvetec.ang.AngApplication;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.RulesetItem;
import com.belvetec.ang.dto.entities.SubscriptionItem;
import com.belvetec.ang.ui.main.MainActivity;
import com.belvetec.ang.ui.routing.RoutingEditActivity;
import com.belvetec.ang.ui.shortcut.ScScannerActivity;
import com.belvetec.ang.ui.subscription.SubEditActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import org.kxant.kbkovpn.R;

// Holds one of several small callbacks; caseId selects which one invoke runs.
public final class TaskDispatcher implements SuspendFunction2 {

    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and any other byte value,
     * including negatives, takes the default graph-creation branch.
     */
    public final byte caseId;
    /**
     * Receiver of the selected branch, cast to the type that branch expects, so a target of the
     * wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object target;

    // Traversal callback that hands the data of each visited node to another dispatcher.
    public TaskDispatcher(TaskDispatcher dispatcher, OverloadMarker marker) {
        // Fixed to case 23, which forwards each MenuDataNode's menuData to the wrapped dispatcher.
        this.caseId = 23;
        this.target = dispatcher;
    }

    /**
     * Callers must pair caseId with a target of the matching type, because invoke casts without
     * checking.
     */
    public TaskDispatcher(Object target, byte caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Casts var to the type the chosen case expects; many cases return EmptyValue.INSTANCE, the
     * validators return a Boolean, and cases 6 and 27 return the delta actually applied.
     */
    @Override
    public final Object invoke(Object var) {
        // Remains null unless case 23, case 24 or the default branch assigns it.
        Object result = null;

        switch (caseId) {
            case 0: {
                // Replaces any earlier value on the receiver node with the incoming one.
                ValueNode receiver = (ValueNode) target;
                NodeValue value = (NodeValue) var;
                receiver.value = value;
                return EmptyValue.INSTANCE;
            }
            case 1: {
                // Wraps the raw sink in a SinkAdapter before handing it to the wrapped dispatcher;
                // case 18 wraps a case 2 binder this way.
                TaskDispatcher dispatcher = (TaskDispatcher) target;
                BindingSink builder = (BindingSink) var;
                dispatcher.invoke(new SinkAdapter(builder));
                return EmptyValue.INSTANCE;
            }
            case 2: {
                // Binds each recorded argument according to its type code.
                PooledQuery statement = (PooledQuery) target;
                BindingSink sink = (BindingSink) var;
                // Argument slots are 1-based, running from 1 to argCount, so an argCount of 0
                // binds nothing.
                int max = statement.argCount;
                for (int i = 1; i <= max; i++) {
                    // Type code 1 binds null, 2 a long, 3 a double, 4 a string and 5 a blob; any
                    // other code leaves that slot unbound.
                    int columnType = statement.bindingTypes[i];
                    if (columnType == 1) {
                        sink.bindNull(i);
                    } else if (columnType == 2) {
                        sink.bindLong(statement.longBindings[i], i);
                    } else if (columnType == 3) {
                        double[] boundDoubles = statement.doubleBindings;
                        sink.bindDouble(i, boundDoubles[i]);
                    } else if (columnType == 4) {
                        String[] boundStrings = statement.stringBindings;
                        String v = boundStrings[i];
                        // A type 4 slot must hold a string; on null, failArgument is called and
                        // null is returned, leaving the later slots unbound.
                        if (v == null) {
                            Checks.failArgument("Required value was null.");
                            return null;
                        }
                        sink.bindString(i, v);
                    } else if (columnType == 5) {
                        byte[][] boundObjects = statement.blobBindings;
                        byte[] v2 = boundObjects[i];
                        if (v2 == null) {
                            Checks.failArgument("Required value was null.");
                            return null;
                        }
                        sink.bindBlob(i, v2);
                    }
                    if (i == max) {
                        break;
                    }
                }
                return EmptyValue.INSTANCE;
            }
            case 3: {
                RoutingEditActivity activity = (RoutingEditActivity) target;
                RulesetItem item = (RulesetItem) var;
                String remarks = item.getRemarks();
                // Missing or empty remarks reject the save with false and leave the stored list
                // untouched.
                if (remarks == null || remarks.length() == 0) {
                    return false;
                }
                // Only a new ruleset (negative current index) with an empty id gets a random UUID,
                // so edited items keep their id.
                if (activity.currentIndex() < 0 && item.getId().length() == 0) {
                    String id = UUID.randomUUID().toString();
                    item.setId(id);
                }
                int index = activity.currentIndex();
                ArrayList l = MmkvManager.getRulesets();
                ArrayList list = l;
                // Starts from a fresh list when nothing is stored or the stored list is empty.
                if (l == null || list.isEmpty()) {
                    list = new ArrayList();
                }
                // An out-of-range index, such as -1 for a new item, inserts at the front; index 2
                // with five stored items replaces the third entry.
                if (index < 0 || index >= list.size()) {
                    list.add(0, item);
                } else {
                    list.set(index, item);
                }
                // The whole list is written back, then a success toast is shown, the screen closes
                // and true is returned.
                MmkvManager.saveRulesets(list);
                ToastKt.showSuccess(activity, R.string.toast_success);
                activity.finish();
                return true;
            }
            case 4: {
                // With no checker configured every value passes; otherwise the checker's verdict
                // is returned.
                ImportChecker importChecker = ((MapHolder) target).checker;
                return importChecker != null ? importChecker.check(var) : true;
            }
            case 5: {
                ScScannerActivity activity = (ScScannerActivity) target;
                String data = (String) var;
                // Null scan data skips the import but still finishes the activity.
                if (data != null) {
                    ResolvedPair result2 = SubscriptionActions.importBatch(data, "", false);
                    // Sums both counts from the import result: 2 and 1 give 3, which shows
                    // success, while 0 and 0 show failure.
                    int countAppend = ((Number) result2.first).intValue() + ((Number) result2.second).intValue();
                    if (countAppend > 0) {
                        ToastKt.showSuccess(activity, R.string.toast_success);
                    } else {
                        ToastKt.showError(activity, R.string.toast_failure);
                    }
                    // The main screen opens whether or not the import added anything.
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
                activity.finish();
                return EmptyValue.INSTANCE;
            }
            case 6: {
                DefaultHolder holder = (DefaultHolder) target;
                float x = ((Float) var).floatValue();
                NumberCell state = holder.value;
                // Adds the delta and the fraction carried from earlier calls to the integer
                // position, then clamps the sum to the range 0 to maxValue.
                float aX = state.get() + x + holder.accumulator;
                float f = RangeUtils.coerceIn(aX, 0.0f, holder.maxValue.get());
                // z is true when the sum needed no clamping.
                boolean z = aX == f;
                float coerced = f - state.get();
                // Only the rounded part moves the integer state and the fraction is carried over.
                // Example: state 10, delta 3.4, no carry, max 100 gives 13.4, state 13, carry 0.4
                // and returns 3.4; with state 98 and delta 5 the sum 103 clamps to 100, the state
                // becomes 100 and 2 is returned.
                int intValue = Math.round(coerced);
                state.set(state.get() + intValue);
                holder.accumulator = coerced - intValue;
                // Only a clamped delta reports the consumed part.
                if (z) {
                    coerced = x;
                }
                return coerced;
            }
            case 7: {
                OffsetConverter receiver = (OffsetConverter) target;
                // Converts the incoming packed value within the receiver's start and end bounds
                // and wraps the result in a new FloatFormat.
                return new FloatFormat(receiver.convert(receiver.start, ((FloatFormat) var).packedValue, receiver.end));
            }
            case 8: {
                ChangeFilter receiver = (ChangeFilter) target;
                PointerInput event = (PointerInput) var;
                // Consumes the pointer event only when the filter accepts its type; other events
                // are left unconsumed.
                if (receiver.accepts(event.type)) {
                    event.consume();
                }
                return EmptyValue.INSTANCE;
            }
            case 9: {
                WriteAction receiver = (WriteAction) target;
                // Writes the receiver's stored value into the given settings reference.
                SettingsWriter.write((SettingsRef) var, receiver.value);
                return EmptyValue.INSTANCE;
            }
            case 10: {
                FloatSource receiver = (FloatSource) target;
                ((List) var).add((Float) receiver.get());
                return true;
            }
            case 11: {
                SwitchProvider configSwitchProvider = (SwitchProvider) target;
                // Ignores the argument and returns the provider's own result.
                return configSwitchProvider.invoke();
            }
            case 12: {
                Set fullConfigTypes = (Set) target;
                ProfileItem item = (ProfileItem) var;
                // Keeps a profile only when its config type is absent from the full-config set.
                return !fullConfigTypes.contains(item.getConfigType());
            }
            case 13: {
                ShadowSpec receiver = (ShadowSpec) target;
                LayerScope layer = (LayerScope) var;
                // The receiver's elevation is multiplied by the layer density, so 4 at density 2.5
                // sets 10.
                layer.setShadowElevation(receiver.elevation * layer.density.getDensity());
                layer.setShape(receiver.shape);
                layer.setClip(receiver.clip);
                layer.setAmbientShadowColor(receiver.ambientColor);
                layer.setSpotShadowColor(receiver.spotColor);
                return EmptyValue.INSTANCE;
            }
            case 14: {
                LayerSpec receiver = (LayerSpec) target;
                LayerScope layer = (LayerScope) var;
                layer.setScaleX(receiver.scaleX);
                layer.setScaleY(receiver.scaleY);
                layer.setAlpha(receiver.alpha);
                layer.setTranslationX(receiver.translationX);
                layer.setTranslationY(receiver.translationY);
                layer.setShadowElevation(receiver.shadowElevation);
                float rotationX = receiver.rotationX;
                // Properties without setters are compared first and, on change, marked in
                // dirtyFlags with their own bit (0x100 rotationX, 0x200 rotationY, 0x800 camera
                // distance, 0x8000 compositing, 0x80000 blend mode, 0x40000 color filter, 0x100000
                // render effect); an unchanged value sets no bit.
                if (layer.rotationX != rotationX) {
                    layer.dirtyFlags |= 0x100;
                    layer.rotationX = rotationX;
                }
                float rotationY = receiver.rotationY;
                if (layer.rotationY != rotationY) {
                    layer.dirtyFlags |= 0x200;
                    layer.rotationY = rotationY;
                }
                layer.setRotationZ(receiver.rotationZ);
                float cameraDistance = receiver.cameraDistance;
                if (layer.cameraDistance != cameraDistance) {
                    layer.dirtyFlags |= 0x800;
                    layer.cameraDistance = cameraDistance;
                }
                layer.setTransformOrigin(receiver.transformOrigin);
                layer.setShape(receiver.shape);
                layer.setClip(receiver.clip);
                layer.setAmbientShadowColor(receiver.ambientShadowColor);
                layer.setSpotShadowColor(receiver.spotShadowColor);
                int compositingStrategy = receiver.compositingStrategy;
                if (layer.compositingStrategy != compositingStrategy) {
                    layer.dirtyFlags |= 0x8000;
                    layer.compositingStrategy = compositingStrategy;
                }
                int blendMode = receiver.blendMode;
                if (layer.blendMode != blendMode) {
                    layer.dirtyFlags |= 0x80000;
                    layer.blendMode = blendMode;
                }
                LayerColorFilter colorFilter = receiver.colorFilter;
                // Filter and effect are objects, so they are compared with areEqual, which treats
                // two nulls as equal.
                if (!Intrinsics.areEqual(layer.colorFilter, colorFilter)) {
                    layer.dirtyFlags |= 0x40000;
                    layer.colorFilter = colorFilter;
                }
                LayerEffect renderEffect = receiver.renderEffect;
                if (!Intrinsics.areEqual(layer.renderEffect, renderEffect)) {
                    layer.dirtyFlags |= 0x100000;
                    layer.renderEffect = renderEffect;
                }
                return EmptyValue.INSTANCE;
            }
            case 15: {
                SubscriptionFlowManager receiver = (SubscriptionFlowManager) target;
                Object target2 = var;
                FlowSubscription workingSubscription = receiver.workingSubscription;
                if (!Intrinsics.areEqual(receiver.workingSubscription, workingSubscription)) {
                    RuntimeErrors.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // A single watched object is kept in its own field until a second arrives, then
                // both move into a WatchSet; the set and the single field must not both be
                // non-null.
                WatchSet set = receiver.workingWatchSet;
                Object sole = receiver.workingSoleWatchedObject;
                if (set != null) {
                    if (sole != null) {
                        RuntimeErrors.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    // Once a set exists, each further object goes straight into it.
                    set.add(target2);
                } else if (sole == null) {
                    receiver.workingSoleWatchedObject = target2;
                } else {
                    WatchSet empty = WatchSets.EMPTY;
                    // A second object promotes the stored one and the new one into a fresh set and
                    // clears the single field.
                    WatchSet set2 = new WatchSet();
                    set2.add(sole);
                    set2.add(target2);
                    receiver.workingWatchSet = set2;
                    receiver.workingSoleWatchedObject = null;
                }
                return EmptyValue.INSTANCE;
            }
            case 16: {
                TrackedOwner receiver = (TrackedOwner) target;
                // True when the scope entry's owner equals this receiver.
                return Boolean.valueOf(Intrinsics.areEqual(((ScopeEntry) var).owner, receiver));
            }
            case 17: {
                ObserverRegistry receiver = (ObserverRegistry) target;
                Object target3 = var;
                // Runs under the registry lock so concurrent records see one consistent scope,
                // token and tracker.
                synchronized (receiver.lock) {
                    ObservationInfo info = receiver.currentInfo;
                    Object scope = info.currentScope;
                    int token = info.currentToken;
                    ValueTracker tracker = info.currentTracker;
                    // Creates the tracker on the first record in a scope and registers it in
                    // trackers under that scope, so later records reuse it.
                    if (tracker == null) {
                        tracker = new ValueTracker();
                        info.currentTracker = tracker;
                        info.trackers.put(scope, tracker);
                    }
                    info.record(target3, token, scope, tracker);
                }
                return EmptyValue.INSTANCE;
            }
            case 18: {
                // Builds the filtered work-spec query from the group's ids, states, tags and names, then runs it.
                Group group = (Group) target;
                WorkDatabase database = (WorkDatabase) var;
                // INFO_MAPPER turns the rows returned by the query into the list this case
                // returns.
                ItemHandler zh = ConstraintsListener.INFO_MAPPER;
                WorkSpecStore workSpecStore = new WorkSpecStore(database);
                ArrayList arrayList = (ArrayList) group.names;
                ArrayList arrayList2 = (ArrayList) group.tags;
                ArrayList arrayList3 = (ArrayList) group.ids;
                ArrayList queryArgs = new ArrayList();
                StringBuilder append = new StringBuilder("SELECT * FROM workspec");
                // Joiner for the next clause: it starts as WHERE and becomes AND once any filter
                // has been added.
                String sb = " WHERE";
                ArrayList states = (ArrayList) group.states;
                // States are converted to their integer codes and passed as query arguments.
                if (!states.isEmpty()) {
                    ArrayList stateStrings = new ArrayList(CollectionUtils.sizeOrDefault(states, 10));
                    int size = states.size();
                    int index = 0;
                    while (index < size) {
                        Object state = states.get(index);
                        index++;
                        stateStrings.add(Integer.valueOf(StateConverter.toInt((WorkState) state)));
                    }
                    append.append(" WHERE state IN (");
                    ValueProvider.appendPlaceholders(append, stateStrings.size());
                    append.append(")");
                    queryArgs.addAll(stateStrings);
                    sb = " AND";
                }
                if (!arrayList3.isEmpty()) {
                    ArrayList ids = new ArrayList(CollectionUtils.sizeOrDefault(arrayList3, 10));
                    int size = arrayList3.size();
                    int index = 0;
                    while (index < size) {
                        Object id = arrayList3.get(index);
                        index++;
                        ids.add(((UUID) id).toString());
                    }
                    append.append(sb.concat(" id IN ("));
                    ValueProvider.appendPlaceholders(append, arrayList3.size());
                    append.append(")");
                    queryArgs.addAll(ids);
                    sb = " AND";
                }
                if (!arrayList2.isEmpty()) {
                    // Tag and name filters match through sub-selects on the worktag and workname
                    // tables.
                    append.append(sb.concat(" id IN (SELECT work_spec_id FROM worktag WHERE tag IN ("));
                    ValueProvider.appendPlaceholders(append, arrayList2.size());
                    append.append("))");
                    queryArgs.addAll(arrayList2);
                    sb = " AND";
                }
                if (!arrayList.isEmpty()) {
                    append.append(sb.concat(" id IN (SELECT work_spec_id FROM workname WHERE name IN ("));
                    ValueProvider.appendPlaceholders(append, arrayList.size());
                    append.append("))");
                    queryArgs.addAll(arrayList);
                }
                // Example: one state and two tags with no ids or names give SELECT * FROM workspec
                // WHERE state IN (…) AND id IN (SELECT work_spec_id FROM worktag WHERE tag IN
                // (…)); with three arguments, while no filters give SELECT * FROM workspec; with
                // none.
                String sql = append.append(";").toString();
                // Argument order follows clause order: states, then ids, tags and names.
                Object[] args = queryArgs.toArray(new Object[0]);
                int length;
                if (args != null) {
                    length = args.length;
                } else {
                    length = 0;
                }
                TreeMap pool = PooledQuery.queryPool;
                PooledQuery query;
                // Reuses a pooled query with enough argument slots when one is free.
                acquire: {
                    synchronized (pool) {
                        // ceilingEntry picks the smallest pooled query whose capacity key is at
                        // least length; removing it under the pool lock gives this call sole use
                        // of it.
                        Map.Entry entry = pool.ceilingEntry(length);
                        if (entry != null) {
                            pool.remove(entry.getKey());
                            query = (PooledQuery) entry.getValue();
                            query.sql = sql;
                            query.argCount = length;
                            break acquire;
                        }
                    }
                    // With no pooled query large enough, a new one is sized to length.
                    query = new PooledQuery(length);
                    query.sql = sql;
                    query.argCount = length;
                }
                // Passes every argument to the query through bindAll before the query runs.
                QueryBinder.bindAll(new BindCallback(query, (byte) 1), args);
                String boundSql = query.sql;
                if (boundSql == null) {
                    Checks.failState("Required value was null.");
                    boundSql = null;
                }
                // The case 2 binder replays the query's recorded arguments into whatever sink it
                // receives; the case 1 wrapper adapts that sink first, and ref carries the wrapper
                // into the query lambda.
                TaskDispatcher binder = new TaskDispatcher(query, (byte) 2);
                ValueRef ref = new ValueRef();
                ref.value = new TaskDispatcher(binder, (byte) 1);
                // Runs the query on the work-spec store's database and maps the returned rows
                // through INFO_MAPPER.
                Object apply = zh.transform((List) DbUtil.performQuery(workSpecStore.database, true, false, new QueryLambda(boundSql, ref, workSpecStore, (byte) 20)));
                return (List) apply;
            }
            case 19: {
                SubEditActivity activity = (SubEditActivity) target;
                SubscriptionItem subItem = (SubscriptionItem) var;
                // Missing remarks fail; a non-empty URL must be valid and, unless insecure URLs
                // are allowed, secure; auto-update needs an interval of at least 15. Each failure
                // returns false before anything is saved.
                if (TextUtils.isEmpty(subItem.getRemarks())) {
                    return false;
                }
                if (subItem.getUrl().length() > 0) {
                    if (!UrlChecks.isValidUrl(subItem.getUrl())) {
                        return false;
                    }
                    if (!UrlChecks.isSecureUrl(subItem.getUrl()) && !subItem.getAllowInsecureUrl()) {
                        return false;
                    }
                }
                if (subItem.getAutoUpdate() && subItem.getUpdateInterval() < 15) {
                    return false;
                }
                // Saves under the screen's subscription id, then reschedules its update with
                // REPLACE and fires a refresh.
                MmkvManager.saveSubscription(activity.getSubId(), subItem);
                String subId = activity.getSubId();
                AngApplication angApplication = AngApplication.application;
                // Without an initialized application an uninitialized-property exception is
                // thrown, after the subscription has already been saved.
                if (angApplication != null) {
                    UpdateScheduler.schedule(angApplication, subId, UpdatePolicy.REPLACE);
                    RefreshTrigger.fire();
                    ToastKt.showSuccess(activity, R.string.toast_success);
                    activity.finish();
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            case 20: {
                Slot slot = (Slot) target;
                Boolean bool = (Boolean) var;
                // Stores the incoming Boolean in the slot.
                slot.setValue(bool);
                return EmptyValue.INSTANCE;
            }
            case 21: {
                Drawable result2 = (Drawable) target;
                DrawingScope receiver = (DrawingScope) var;
                CanvasRef canvas = receiver.getDrawContext().getCanvas();
                // getSize packs width into the high 32 bits and height into the low 32 bits as
                // float bits; both are truncated to int, so 120.7 by 48.2 gives bounds 0, 0, 120,
                // 48.
                result2.setBounds(0, 0, (int) Float.intBitsToFloat((int) (receiver.getSize() >> 32)), (int) Float.intBitsToFloat((int) (receiver.getSize() & 4294967295L)));
                // Draws onto the native canvas behind the scope's canvas.
                result2.draw(CanvasBridge.toNative(canvas));
                return EmptyValue.INSTANCE;
            }
            case 22: {
                InvocationTarget receiver = (InvocationTarget) target;
                ((SuspendFunction2) var).invoke(receiver);
                return EmptyValue.INSTANCE;
            }
            case 23: {
                TaskDispatcher dispatcher = (TaskDispatcher) target;
                DataNode element = (DataNode) var;
                // Only a MenuDataNode is forwarded and yields TRUE; for any other element
                // failState is called and, if it returns, null is returned.
                if (element instanceof MenuDataNode) {
                    dispatcher.invoke(((MenuDataNode) element).menuData);
                    result = Boolean.TRUE;
                } else {
                    Checks.failState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return result;
            }
            case 24: {
                TextFieldController holder = (TextFieldController) target;
                Coordinates notMoved = (Coordinates) var;
                FieldSize textFieldSize = (FieldSize) holder.textFieldState.sizeState.getValue();
                // An unset field size falls back to FieldSize.EMPTY.
                if (textFieldSize == null) {
                    textFieldSize = FieldSize.EMPTY;
                }
                Coordinates textLayoutResult = holder.layoutHolder.getLayout();
                // A layout is required: without one, fail and raise are called and no offset is
                // computed.
                if (textLayoutResult != null) {
                    result = LayoutMath.computeOffset(textFieldSize, textLayoutResult, notMoved);
                } else {
                    Requirements.fail("Required value was null.");
                    Unreachable.raise();
                }
                return result;
            }
            case 25: {
                ActionRunner runner = (ActionRunner) target;
                ClipDescription description = ((TransferEvent) var).event.getClipDescription();
                Iterable acceptedTypes = (Iterable) runner.acceptedTypes();
                // An empty accepted-type collection rejects at once.
                if (acceptedTypes instanceof Collection && ((Collection) acceptedTypes).isEmpty()) {
                    return false;
                }
                // Accepts when any type is the wildcard or matches the clip's MIME types.
                for (Object element : acceptedTypes) {
                    MimeTypeSpec type = (MimeTypeSpec) element;
                    // A null clip description can match only the ALL wildcard.
                    if (Intrinsics.areEqual(type, MimeTypeSpec.ALL) || (description != null && description.hasMimeType(type.value))) {
                        return true;
                    }
                }
                return false;
            }
            case 26: {
                FadeNode receiver = (FadeNode) target;
                ((LayerScope) var).setAlpha(((Number) receiver.alpha.getValue()).floatValue());
                return EmptyValue.INSTANCE;
            }
            case 27: {
                BoundedScroller receiver = (BoundedScroller) target;
                float f = ((Float) var).floatValue();
                FloatCell offset = receiver.offset;
                // Clamps the delta so the offset stays within 0 to limit and returns the part
                // actually applied: offset 90, limit 100, delta 20 gives 10 and offset 100; offset
                // 5 with delta -8 gives -5 and offset 0.
                float sum = offset.get() + f;
                FloatCell limit = receiver.limit;
                if (sum > limit.get()) {
                    f = limit.get() - offset.get();
                } else if (sum < 0.0f) {
                    f = -offset.get();
                }
                offset.set(offset.get() + f);
                return f;
            }
            case 28: {
                JobHolder receiver = (JobHolder) target;
                // Clears the holder's current job reference.
                receiver.current = null;
                return EmptyValue.INSTANCE;
            }
            default: {
                GraphFactoryHolder receiver = (GraphFactoryHolder) target;
                GraphConfig it2 = (GraphConfig) var;
                GraphRegistry registry = receiver.registry;
                // Holds the registry lock so the closed check and the graph creation happen as one
                // step.
                synchronized (registry.lock) {
                    boolean z3 = false;
                    if (!registry.closed) {
                        z3 = true;
                    }
                    if (z3) {
                        AtomicCounter counter = GraphId.COUNTER;
                        // Ids come from an atomic counter, such as CameraGraph-1 and then
                        // CameraGraph-2, so each graph gets its own name.
                        GraphId cameraId = new GraphId("CameraGraph-" + AtomicCounter.UPDATER.incrementAndGet(counter));
                        result = registry.create(it2, cameraId);
                    } else {
                        // A closed registry refuses new graphs with IllegalStateException.
                        throw new IllegalStateException("Check failed.");
                    }
                }
                return result;
            }
        }
    }
}
