/*
 * Carries three captured objects whose roles depend on the type byte. Type 0 rebuilds a text
 * selection context menu from the current state, type 1 releases surfaces, and other types wrap a
 * flow, hand it to a block and install a collector callback. Callers must pass objects of the
 * types each case casts to, or the casts fail.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.Surface;

public final class TextActionLambda implements ObjectFunction
{
    public final byte type;
    public final Object state;
    public final Object scope;
    public final Object owner;

    public TextActionLambda(Object state, Object scope, Object owner, byte b) {

        this.type = b;
        this.state = state;
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {

 	   switch (this.type) {

	       case 0:

	    	 StateRef ref = (StateRef)this.state;
	    	 ActionScope scope = (ActionScope)this.scope;
		     Context context = (Context)this.owner;
		     ActionModeHost host = (ActionModeHost)p1;
		     // menuItems is refilled between two host.update calls. Entries are pushed in the
		     // order cut, copy, paste, select all, autofill, and that is the order they sit in the
		     // stack.
		     host.update();
		     OperandStack sequence = host.menuItems;
		     MenuItemKind kind = MenuItemKind.Autofill;
		     // ^ binds tighter than &&, so this reads (not collapsed) and editable: cut needs a
		     // non-empty selection in editable text.
		     boolean shouldShow = TextRanges.isCollapsed(ref.value.annotated().selection)
		         ^ true &&
	             ref.isEditable();

		     // Each action runs through ScopedLaunch in the captured scope. ActionCallback bytes
		     // 0, 1 and 2 are used for the cut, copy and paste entries respectively.
		     ActionCallback action = new ActionCallback(ref, null, (byte)0);
		     NullaryFunction editable = new ScopedLaunch(scope, action);

		     Resources res = context.getResources();
		     SwitchingTask menuItem = new SwitchingTask(
		    		 editable, null, ref,
		    		 Cleanup.None, (byte)11);

		     if (shouldShow) {
		          sequence.push(new MenuEntry(
		        		  SharedDefs.CUT, res.getString(android.R.string.cut),
		                  android.R.attr.actionModeCutDrawable, menuItem));
		      }

		     kind = MenuItemKind.Autofill;
		     shouldShow = TextRanges.isCollapsed(ref.value.annotated().selection) ^ true;
		     ActionCallback copyAction = new ActionCallback(ref, null, (byte)1);
		     NullaryFunction actionHandler1 = new ScopedLaunch(scope, copyAction);

		     res = context.getResources();
		     SwitchingTask switchingTask = new SwitchingTask(actionHandler1, null, ref, Cleanup.None, (byte)11);
		     if (shouldShow) {
		          sequence.push(new MenuEntry(
		        		  SharedDefs.COPY,
		              res.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, switchingTask));
		      }

		     kind = MenuItemKind.Autofill;
		     // Paste needs editable text and enabled paste options. For editable text without
		     // them, onPaste runs, if set, while the menu is built, and paste stays hidden.
		     if (ref.isEditable()) {

		          if (ref.pasteOptions.enabled) {
		             shouldShow = true;
		          }
		          else {
		        	 TriggerAutofillLambda lambda = ref.onPaste;
		             if (lambda != null) {
		                lambda.run();
		             }
		             shouldShow = false;
		          }
		       }
		       else {
		          shouldShow = false;
		       }

		     action = new ActionCallback(ref, null, (byte)2);
		     actionHandler1 = new ScopedLaunch(scope, action);

		     res = context.getResources();
		     menuItem = new SwitchingTask(
		    		 actionHandler1, null, ref,
		    		 Cleanup.None, (byte)11);

		     if (shouldShow) {
		          sequence.push(new MenuEntry(SharedDefs.PASTE,
		              res.getString(android.R.string.paste),
		              android.R.attr.actionModePasteDrawable, menuItem));
		      }

		     kind = MenuItemKind.Autofill;
		     TextValueState value = ref.value;
		     // Select All shows unless the selection already covers the whole text. For length 10,
		     // a selection of 0 to 4 shows it and one of 0 to 10 hides it.
		     shouldShow = TextRanges.maxOf(value.annotated().selection) - TextRanges.minOf(value.annotated().selection)
		         != value.annotated().text.length();

		     // Select All is the only entry given Cleanup.Selection and an extra Condition next to
		     // its action.
		     Condition selectAllExtra = new Condition(ref, (byte)7);
		     Condition selectAllAction = new Condition(ref, (byte)8);
		     res = context.getResources();
		     SwitchingTask selectAllItem = new SwitchingTask(
		    		 selectAllAction, selectAllExtra, ref,
		    		 Cleanup.Selection, (byte)11);

		     if (shouldShow) {
		          sequence.push(new MenuEntry(SharedDefs.SELECT_ALL, res.getString(android.R.string.selectAll),
		              android.R.attr.actionModeSelectAllDrawable,
		              selectAllItem));
		      }

		     // Autofill is offered only on API 26 and later, and only for editable text with a
		     // collapsed selection. It takes its key, label and icon from the MenuItemKind rather
		     // than from fixed android resources.
		     if (Build.VERSION.SDK_INT >= 26) {

		          kind = MenuItemKind.Autofill;

		          shouldShow = ref.isEditable()
		              && TextRanges.isCollapsed(ref.value.annotated().selection);

		          Condition autofillAction = new Condition(ref, (byte)9);

		          res = context.getResources();
		          SwitchingTask autofillItem = new SwitchingTask(
		        		  autofillAction, null, ref,
		        		  Cleanup.None, (byte)11);

		          if (shouldShow) {
		              MenuEntry entry = new MenuEntry(kind.key,
		                  res.getString(kind.labelRes), kind.drawableAttr,
		                  autofillItem);

		              sequence.push(entry);
		          }
		       }

		       host.update();
		       Object emptyValue = EmptyValue.INSTANCE;

	        return emptyValue;

	        case 1:
		       	final SurfaceScope tk = (SurfaceScope)this.state;

		       	Surface sur1 = (Surface)this.scope;

		       	Surface sur2 = (Surface)this.owner;
		       	Surface sur3 = (Surface)p1;

		       	SurfaceReleaser releaser = (SurfaceReleaser)tk.surfaceProvider;
		       	// The provider's releaser runs first. sur1 itself is released only when it is not
		       	// equal to sur2, so a surface shared between the two is not released here.
		       	releaser.release();

		       	if (!SharedDefs.areEqual(sur1, sur2)) {
		       		sur1.release();
		       	}

		       return EmptyValue.INSTANCE;

	       default:
		       final FlowSource source = (FlowSource)this.state;
		       final ObjectFunction block = (ObjectFunction)this.scope;
		       final StateCell cell = (StateCell)this.owner;

		       final ContinuationSink sink = (ContinuationSink)p1;

		       final FlowWrapper fw = new FlowWrapper(source);
		       // block runs on the wrapper before the collector callback is installed on the sink,
		       // and both use the same FlowWrapper.
		       block.invoke(fw);

		       sink.callback = new CollectorLambda(fw, cell, null, (byte)1);

		    return EmptyValue.INSTANCE;
       }
    }
}
