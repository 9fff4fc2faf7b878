/*
 * Draws a non-editable list row as a callback taking an ItemScope, a Payload and a flag word. The
 * flag word records whether scope changed, and payload.shouldSkip decides between running the body
 * and skipToGroupEnd. The body derives text-field colors from the palette and builds the row's
 * modifier chain from scope. It keeps click, value-change and dismiss callbacks in remembered
 * slots that are rebuilt only when their inputs change, draws the text field, then calls
 * scope.render with the links content and state's Boolean value.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import java.util.List;

public final class PrimaryNotEditableItem implements Callback  {
    public final Navigator navigator;
    public final String title;
    public final sc1 scope;
    public final uh2 state;

    public final List items;

    public final DefaultHolder shape;
    public final String primaryText;
    public final String secondaryText;

    public final List links;
    public final ItemModel model;

    public PrimaryNotEditableItem(
            Navigator navigator,
            String title,
            sc1 scope,
            uh2 state,
            List items,
            DefaultHolder shape,
            String primaryText,
            String secondaryText,
            List links,
            ItemModel model
    ) {
        this.navigator = navigator;
        this.title = title;
        this.scope = scope;
        this.state = state;
        this.items = items;
        this.shape = shape;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.links = links;
        this.model = model;
    }



    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final ItemScope scope = (ItemScope) obj;
        final Payload payload = (Payload) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        // With mask 6 clear, scope's change is probed (bit 8 picks changedInstance over changed),
        // setting 4 if changed, else 2.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? payload.changed(scope) : payload.changedInstance(scope)) ? 4 : 2;
        }
        // A true result from shouldSkip, given bit 0 and (flags & 19) != 18, runs the body.
        if (payload.shouldSkip(intValue & 1, (intValue & 19) != 18)) {
            payload.startGroup(-485426938);
            payload.endGroup(false);

            // ColorValues.primary fills both first color slots; cursor and handle use palette
            // field f, and the selection background is f at alpha 0.4.
            long surface = ColorValues.primary;
            LocalKey localKey = CompositionLocals.colorLocal;
            long cursorColor = ((ColorPalette) payload.consume(localKey)).f;
            long handleColor = ((ColorPalette) payload.consume(localKey)).f;
            long selectionBackground = ColorValues.withAlpha(0.4f, ((ColorPalette) payload.consume(localKey)).f);
            FieldColorSet colors = ColorDefaults.colors(surface, surface, cursorColor,
                    new SelectionColors(handleColor, selectionBackground), 0L, 0L, payload, 2147482319);

            FocusHandle focusHandle = scope.focusHandle;
            Modifier companion = Modifier.Companion;
            // Focus attaches first, then the press action tagged with code 23.
            df2 anchoredModifier = FocusModifiers.attachFocus(companion, focusHandle);
            uh2 openState = scope.openState;
            TaggedAction pressAction = new TaggedAction("PrimaryNotEditable", openState, (byte) 23);
            df2 pressModifier = anchoredModifier.O(new ActionElement(pressAction));
            boolean enabled = scope.enabled;
            sc1 feedbackScope = scope.callback;
            // One controller is shared by the animation, background and semantics elements below,
            // all tagged "PrimaryNotEditable".
            ItemController controller = new ItemController(openState, "PrimaryNotEditable", feedbackScope, enabled);
            uh2 selectionState = scope.selectionState;
            String label = scope.label;
            String description = scope.description;
            String hint = scope.hint;
            Navigator itemNavigator = scope.navigator;
            // Animation and background start from Modifier.Companion rather than the focus chain,
            // then are wrapped with the semantics by Surfaces.surface and joined to the press
            // chain.
            df2 visibilityModifier = Layouts.row(pressModifier.O(Surfaces.surface(
                    Modifiers.append(Transitions.create(companion, controller,
                                    new ItemAnimation("PrimaryNotEditable", controller, (byte) 1)),
                            new ItemBackground("PrimaryNotEditable", controller, enabled, selectionState)),
                    false,
                    new ItemSemantics("PrimaryNotEditable", enabled, label, description, hint, controller, itemNavigator))), 1.0f);

            boolean navigatorChanged = payload.changedBoolean(false);
            Navigator navigator = this.navigator;
            navigatorChanged = navigatorChanged | payload.changed(navigator);
            // Each remembered slot is replaced only when its inputs changed or it holds the
            // Composer empty marker; stored values are read back by position, so keep these reads
            // in the same order.
            Object clickValue = payload.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (navigatorChanged || clickValue == empty) {
                // Rebuilt only when navigator changes or nothing is stored yet.
                clickValue = new ClickCallback(navigator, (byte) 26);
                payload.updateRememberedValue(clickValue);
            }
            df2 accessibilityModifier = Listeners.attach(visibilityModifier, (sc1) clickValue);

            // items is compared by instance, scope and state by changed; any change rebuilds the
            // TaggedFunction passed to the text field as its callback.
            boolean handlerChanged = payload.changedBoolean(false);
            sc1 customColorTokens = this.scope;
            handlerChanged = handlerChanged | payload.changed(customColorTokens);
            uh2 stateHandler = this.state;
            handlerChanged = handlerChanged | payload.changed(stateHandler);
            List messageHandler = this.items;
            boolean stateListChanged = handlerChanged | payload.changedInstance(messageHandler);

            Object nextRegistryValue = payload.rememberedValue();
            if (stateListChanged || nextRegistryValue == empty) {
                nextRegistryValue = new TaggedFunction(customColorTokens, messageHandler, stateHandler);
                payload.updateRememberedValue(nextRegistryValue);
            }
            sc1 valueChange = (sc1) nextRegistryValue;

            // Primary text, secondary text and the state-driven action become composable lambdas
            // under fixed integer keys.
            ComposableLambda optionsProvider = ComposeRuntime.rememberComposable(-1308268307, new TextLambda(this.primaryText, (byte) 3), payload);
            ComposableLambda secondaryContent = ComposeRuntime.rememberComposable(1181195694, new TextLambda(this.secondaryText, (byte) 4), payload);
            ComposableLambda settingsCallback = ComposeRuntime.rememberComposable(1865156400, new ActionLambda(stateHandler, (byte) 4), payload);

            TextFields.textField(this.title,
                    valueChange,
                    accessibilityModifier,
                    true,
                    true,
                    null,
                    optionsProvider,
                    secondaryContent,
                    null,
                    settingsCallback,
                    null,
                    false,
                    null,
                    null,
                    null, false, 0, 0, null, colors, payload, 819462144, 0, 4189472);
            // Read on every pass; the state must hold a Boolean.
            boolean visible = ((Boolean) stateHandler.getValue()).booleanValue();
            boolean snackbarChanged = payload.changed(stateHandler);
            Object dismissValue = payload.rememberedValue();
            // The StateHolder around state, rebuilt only when state changes, becomes render's
            // update action.
            if (snackbarChanged || dismissValue == empty) {
                dismissValue = new StateHolder(stateHandler, (byte) 22);
                payload.updateRememberedValue(dismissValue);
            }
            qc1 updateAction = (qc1) dismissValue;
            DefaultHolder materializationConfig = this.shape;
            df2 providerModifier = gm1.c0(companion, materializationConfig);
            long secondary = ((ColorPalette) payload.consume(localKey)).p;

            // The last argument is 6 plus the scope change bits moved up one slot: flags 4 give (4
            // << 3) & 112 = 32, so 38.
            scope.render(visible, updateAction, providerModifier, materializationConfig, false, null,
                    secondary, 0.0f, ComposeRuntime.rememberComposable(-832314167, new Content(this.links, customColorTokens, stateHandler, this.model),
                            payload), payload, 0, 6 | intValue << 3 & 112);
        } else {
            // No colors, modifiers or callbacks are built on a skipped pass.
            payload.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
