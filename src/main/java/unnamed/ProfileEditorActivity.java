/*
 * Base activity for editing one stored server profile. onCreate loads the profile for the intent's
 * guid from MmkvManager, or creates a new one of the subclass's default type, and keeps it as
 * initialConfig. The composable sections render a shared ProfileFormState as labelled fields, and
 * every edit goes back into that same form through FormStateSetter callbacks. saveProfile
 * validates the form, converts it onto initialConfig, saves it and finishes with a result intent.
 * The error flags that saveProfile sets are the ones BasicFields passes to its fields, so a failed
 * save marks those fields on the next composition.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belvetec.ang.dto.entities.ProfileItem;

import java.util.List;

import org.kxant.kbkovpn.R;

/**
 * Subclasses supply getDefaultConfigType and may override isValidProfile. onCreate and saveProfile
 * are final, so loading and saving always follow the steps below.
 */
public abstract class ProfileEditorActivity extends BaseActivity
{
	/**
	 * Null until onCreate assigns it; read it through getInitialConfig. saveProfile uses it as the
	 * base for toProfileItem, and DeleteConfirmDialog reads its remarks, so the dialog shows the
	 * stored remarks rather than the edited ones.
	 */
	public ProfileItem initialConfig;
	/**
	 * getGuid reads this holder; onCreate uses it to load the stored profile and saveProfile uses
	 * it as the key when saving.
	 */
	public final StateHolder guidState;
	/**
	 * Read only in saveProfile, where it is copied into the result intent.
	 */
	public final StateHolder restartServiceState;
	/**
	 * Read only in saveProfile, to fill the profile's subscription id when that id is empty.
	 */
	public final StateHolder subscriptionIdState;

	public ProfileEditorActivity()
	{
		// Each holder wraps an EditorIntentValue bound to this activity; the three use the
		// distinct tags 0, 1 and 3.
		EditorIntentValue guidValue = new EditorIntentValue(this, (byte) 0);
		guidState = new StateHolder(guidValue);
		EditorIntentValue restartServiceValue = new EditorIntentValue(this, (byte) 1);
		restartServiceState = new StateHolder(restartServiceValue);
		EditorIntentValue subscriptionIdValue = new EditorIntentValue(this, (byte) 3);
		subscriptionIdState = new StateHolder(subscriptionIdValue);
	}

	public final String getGuid()
	{
		// The cast assumes the holder yields a String or null; the result goes straight to
		// MmkvManager for both load and save.
		return (String) guidState.getValue();
	}

	public final ProfileItem getInitialConfig()
	{
		final ProfileItem item = initialConfig;
		// This is true before onCreate has assigned the field, so a composable or saveProfile
		// called that early fails here instead of getting null.
		if (item == null)
		{
			Checks.throwUninitialized("initialConfig");
			throw null;
		}
		return item;
	}

	/**
	 * Only used in onCreate, when no stored profile matches the guid.
	 */
	public abstract ConfigType getDefaultConfigType();

	/**
	 * Reads nine string-array resources through the composer and wraps each as a list, in the
	 * positional order of the NetworkOptions constructor. TransportFields later reads networks,
	 * the tcp and kcp header types, the grpc and xhttp modes and the browser dialer modes.
	 * SecurityFields reads the stream securities, the uTLS fingerprints and the ALPN values.
	 */
	public static NetworkOptions buildNetworkOptions(final Payload composer)
	{
		return new NetworkOptions(
				ArrayHelper.toList(Strings.stringArrayResource(R.array.networks, composer)),
				ArrayHelper.toList(Strings.stringArrayResource(R.array.header_type_tcp, composer)),
				ArrayHelper.toList(Strings.stringArrayResource(R.array.header_type_kcp_and_quic, composer)),
				ArrayHelper.toList(Strings.stringArrayResource(R.array.mode_type_grpc, composer)),
				ArrayHelper.toList(Strings.stringArrayResource(R.array.xhttp_mode, composer)),
				ArrayHelper.toList(Strings.stringArrayResource(R.array.streamsecurityxs, composer)),
				ArrayHelper.toList(Strings.stringArrayResource(R.array.streamsecurity_utls, composer)),
				ArrayHelper.toList(Strings.stringArrayResource(R.array.streamsecurity_alpn, composer)),
				ArrayHelper.toList(Strings.stringArrayResource(R.array.browser_dialer_mode_value, composer))
		);
	}

	/** The name the editor subclasses call buildNetworkOptions by. */
	public static NetworkOptions rememberNetworkOptions(final Payload composer)
	{
		// Only delegates, so each call builds a new NetworkOptions.
		return buildNetworkOptions(composer);
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState)
	{
		// The super call comes first so the base activity is set up before the profile is loaded.
		super.onCreate(savedInstanceState);
		// A guid with no stored entry gives null here, and that case falls through to a new
		// profile.
		ProfileItem profileItem = MmkvManager.loadServerConfig(getGuid());
		if (profileItem == null)
		{
			profileItem = ProfileItem.Companion.create(getDefaultConfigType());
		}
		// From here on getInitialConfig no longer throws.
		initialConfig = profileItem;
	}

	/**
	 * Renders the remarks, address and port fields of the form in a spaced column. changedFlags
	 * carries what the caller already knows about formState in its low bits; the method adds its
	 * own check of formState and may skip the whole body.
	 */
	public final void BasicFields(final ProfileFormState formState, final Payload composer, final int changedFlags) {
		composer.startRestartGroup(-1693343028);
		// formState takes the 3-bit slot at bits 1 to 3, which is 4 when it changed and 2 when it
		// did not. With changedFlags 0 and an unchanged form, dirty is 2.
		final int dirty = changedFlags | (composer.changed(formState) ? 4 : 2);
		// With dirty 2, dirty & 3 equals 2, so the second argument is false and the composer may
		// skip the body; any set change bit or a set bit 0 forces it to run.
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			// Emit the column node that holds the fields
			final ColumnPolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment()), LayoutNodes.startAlignment, composer, 6);
			// The node setup below has a required order: start a reusable node, create it while
			// inserting or reuse the existing one, then set measure policy, locals, key hash and
			// modifier on it.
			final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			final LocalValueMap localMap = composer.currentCompositionLocalMap();
			final UiModifier modifier = Modifiers.materialize(composer, BaseModifier.EMPTY);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(NodeFactories.LAYOUT);
			}
			else {
				composer.useNode();
			}
			Updater.set(LayoutNodes.setMeasurePolicy, composer, measurePolicy);
			Updater.set(LayoutNodes.setLocalMap, composer, localMap);
			Updater.set(LayoutNodes.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
			Updater.applyKeyHash(composer);
			Updater.set(LayoutNodes.setModifier, composer, modifier);
			// True only when the formState slot reads 4, meaning changed. Example: dirty 4 gives 4
			// & 0xE = 4, true; dirty 2 gives 2, false, so the old setters stay in use.
			final boolean formChanged = (dirty & 0xE) == 4;
			final Object empty = RememberSlots.EMPTY;

			final String remarksLabel = Strings.stringResource(R.string.server_lab_remarks, composer);
			// The form's requestHost holds the value shown under the remarks label. saveProfile
			// checks that same property for blank.
			final String remarks = (String) formState.requestHost.getValue();
			// rememberedValue returns the next slot in call order, so the sequence of fields here
			// must stay fixed. A new setter replaces the stored one only when the form changed or
			// the slot is still empty.
			Object remarksSetter = composer.rememberedValue();
			if (formChanged || remarksSetter == empty) {
				remarksSetter = new FormStateSetter(formState, (byte) 22);
				composer.updateRememberedValue(remarksSetter);
			}
			// selectedFlag is the flag that saveProfile sets when requestHost is blank, so it
			// marks this field as an error.
			FormFields.textField(remarksLabel, remarks, (ValueCallback) remarksSetter, null, false, 0, null, 0, (Boolean) formState.selectedFlag.getValue(), null, composer, 0, 760);

			final String addressLabel = Strings.stringResource(R.string.server_lab_address, composer);
			// streamHost is shown under the address label; modifiedFlag, set by saveProfile when
			// it is blank, marks this field.
			final String address = (String) formState.streamHost.getValue();
			Object addressSetter = composer.rememberedValue();
			if (formChanged || addressSetter == empty) {
				addressSetter = new FormStateSetter(formState, (byte) 23);
				composer.updateRememberedValue(addressSetter);
			}
			FormFields.textField(addressLabel, address, (ValueCallback) addressSetter, null, false, 0, null, 0, (Boolean) formState.modifiedFlag.getValue(), null, composer, 0, 760);

			final String portLabel = Strings.stringResource(R.string.server_lab_port, composer);
			// The form's password property is shown under the port label, and saveProfile parses
			// it as the port number.
			final String port = (String) formState.password.getValue();
			Object portSetter = composer.rememberedValue();
			if (formChanged || portSetter == empty) {
				portSetter = new FormStateSetter(formState, (byte) 24);
				composer.updateRememberedValue(portSetter);
			}
			// Passes 3 where the other two fields pass 0, as the KCP MTU and TTI fields do.
			// validFlag is set by saveProfile when the port does not parse to a positive number.
			FormFields.textField(portLabel, port, (ValueCallback) portSetter, null, false, 3, null, 0, (Boolean) formState.validFlag.getValue(), null, composer, 196608, 728);
			// end(true) closes the reusable column node opened above.
			composer.end(true);
		}
		else {
			// When skipped, the previously emitted fields stay as they are.
			composer.skipToGroupEnd();
		}
		// The scope is null when nothing in this group was read in a way that can trigger a
		// re-run. Otherwise it gets a block built from the same changedFlags and formState.
		final RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new FormRestart((byte) 3, changedFlags, this, formState);
		}
	}

	/**
	 * Renders the transport fields. Which fields appear, and which labels and form properties they
	 * use, depends on the string returned by formState.getNetwork().
	 */
	public final void TransportFields(final ProfileFormState formState, final NetworkOptions options, final Payload composer, final int changedFlags) {
		composer.startRestartGroup(-810442884);
		// options takes the second 3-bit slot: 32 if changed, 16 if not. With changedFlags 0 and
		// both arguments unchanged, dirty is 2 | 16 = 0x12.
		final int dirty = changedFlags | (composer.changed(formState) ? 4 : 2) | (composer.changed(options) ? 32 : 16);
		// Skipping is possible only when both slots report "same" and bit 0 is clear. Example:
		// dirty 0x12 masked with 0x13 equals 0x12; a changed form gives 0x14, which masks to 0x10,
		// so the body runs.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 0x12)) {
			// Emit the column node that holds the fields
			final ColumnPolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment()), LayoutNodes.startAlignment, composer, 6);
			final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			final LocalValueMap localMap = composer.currentCompositionLocalMap();
			final UiModifier modifier = Modifiers.materialize(composer, BaseModifier.EMPTY);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(NodeFactories.LAYOUT);
			}
			else {
				composer.useNode();
			}
			Updater.set(LayoutNodes.setMeasurePolicy, composer, measurePolicy);
			Updater.set(LayoutNodes.setLocalMap, composer, localMap);
			Updater.set(LayoutNodes.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
			Updater.applyKeyHash(composer);
			Updater.set(LayoutNodes.setModifier, composer, modifier);
			final String networkLabel = Strings.stringResource(R.string.server_lab_network, composer);
			final String network = formState.getNetwork();
			final List networks = options.networks;
			final boolean formChanged = (dirty & 0xE) == 0x4;
			Object networkSetter = composer.rememberedValue();
			final Object empty = RememberSlots.EMPTY;
			if (formChanged || networkSetter == empty) {
				networkSetter = new FormStateSetter(formState, (byte) 0);
				composer.updateRememberedValue(networkSetter);
			}
			// Every FormStateSetter in this class has its own byte tag. Reusing a tag on a second
			// field would bind both fields to the same setter behaviour.
			FormFields.dropdownField(networkLabel, network, networks, (ValueCallback) networkSetter, null, false, null, composer, 0, 496);
			final String currentNetwork = formState.getNetwork();
			List headerTypes;
			// Each known network picks its own option list. Any other network gets a single "---"
			// entry, which hides the dropdown because the size check needs more than one entry.
			if (Checks.areEqual(currentNetwork, "tcp")) {
				headerTypes = options.tcpHeaderTypes;
			}
			else if (Checks.areEqual(currentNetwork, "kcp")) {
				headerTypes = options.kcpHeaderTypes;
			}
			else if (Checks.areEqual(currentNetwork, "grpc")) {
				headerTypes = options.grpcModes;
			}
			else if (Checks.areEqual(currentNetwork, "xhttp")) {
				headerTypes = options.xhttpModes;
			}
			else {
				headerTypes = ListFactory.listOf("---");
			}
			// Example: "ws" yields the one-element list, so no header dropdown appears. A tcp,
			// kcp, grpc or xhttp network shows it only if its resource array has at least two
			// entries.
			if (headerTypes.size() > 1) {
				// Each branch of every condition opens its own replace group with a distinct key,
				// even when the group is empty. This keeps the group structure and the remembered
				// slots aligned when the network changes.
				composer.startReplaceGroup(33850987);
				final String labelNetwork = formState.getNetwork();
				String headerLabel;
				if (Checks.areEqual(labelNetwork, "grpc")) {
					headerLabel = Strings.stringResource(R.string.server_lab_mode_type, composer);
				}
				else if (Checks.areEqual(labelNetwork, "xhttp")) {
					headerLabel = Strings.stringResource(R.string.server_lab_xhttp_mode, composer);
				}
				else {
					headerLabel = Strings.stringResource(R.string.server_lab_head_type, composer);
				}
				final String valueNetwork = formState.getNetwork();
				String headerValue;
				// grpc edits grpcMode and xhttp edits xhttpMode; every other network reads
				// headerType. All of them share the setter with tag 1.
				if (Checks.areEqual(valueNetwork, "grpc")) {
					headerValue = (String) formState.grpcMode.getValue();
				}
				else if (Checks.areEqual(valueNetwork, "xhttp")) {
					headerValue = (String) formState.xhttpMode.getValue();
				}
				else {
					headerValue = (String) formState.headerType.getValue();
				}
				Object headerSetter = composer.rememberedValue();
				if (formChanged || headerSetter == empty) {
					headerSetter = new FormStateSetter(formState, (byte) 1);
					composer.updateRememberedValue(headerSetter);
				}
				FormFields.dropdownField(headerLabel, headerValue, headerTypes, (ValueCallback) headerSetter, null, false, null, composer, 0, 496);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(34839856);
				composer.end(false);
			}
			final String hostNetwork = formState.getNetwork();
			int hostLabelId;
			// tcp, httpupgrade, xhttp and h2 share the HTTP host label. ws and grpc have their own
			// labels, and every other network, including kcp, gets a separate fallback label.
			if (!Checks.areEqual(hostNetwork, "tcp") && !Checks.areEqual(hostNetwork, "httpupgrade") && !Checks.areEqual(hostNetwork, "xhttp") && !Checks.areEqual(hostNetwork, "h2")) {
				if (Checks.areEqual(hostNetwork, "ws")) {
					hostLabelId = R.string.server_lab_request_host_ws;
				}
				else if (Checks.areEqual(hostNetwork, "grpc")) {
					hostLabelId = R.string.server_lab_request_host_grpc;
				}
				else {
					hostLabelId = R.string.server_lab_request_host6;
				}
			}
			else {
				hostLabelId = R.string.server_lab_request_host_http;
			}
			final String hostLabel = Strings.stringResource(hostLabelId, composer);
			String host;
			// Only grpc keeps its host in requestHostGrpc; every other network, ws included, reads
			// requestHostHttp.
			if (Checks.areEqual(formState.getNetwork(), "grpc")) {
				host = (String) formState.requestHostGrpc.getValue();
			}
			else {
				host = (String) formState.requestHostHttp.getValue();
			}
			Object hostSetter = composer.rememberedValue();
			if (formChanged || hostSetter == empty) {
				hostSetter = new FormStateSetter(formState, (byte) 2);
				composer.updateRememberedValue(hostSetter);
			}
			FormFields.textField(hostLabel, host, (ValueCallback) hostSetter, null, false, 0, null, 0, false, null, composer, 0, 1016);
			// kcp has no path field; it shows the seed, MTU and TTI fields further down instead.
			if (!Checks.areEqual(formState.getNetwork(), "kcp")) {
				composer.startReplaceGroup(35745428);
				final String pathNetwork = formState.getNetwork();
				String pathLabel;
				if (Checks.areEqual(pathNetwork, "ws")) {
					pathLabel = Strings.stringResource(R.string.server_lab_path_ws, composer);
				}
				else if (Checks.areEqual(pathNetwork, "httpupgrade")) {
					pathLabel = Strings.stringResource(R.string.server_lab_path_httpupgrade, composer);
				}
				else if (Checks.areEqual(pathNetwork, "xhttp")) {
					pathLabel = Strings.stringResource(R.string.server_lab_path_xhttp, composer);
				}
				else if (Checks.areEqual(pathNetwork, "h2")) {
					pathLabel = Strings.stringResource(R.string.server_lab_path_h2, composer);
				}
				else if (Checks.areEqual(pathNetwork, "grpc")) {
					pathLabel = Strings.stringResource(R.string.server_lab_path_grpc, composer);
				}
				else {
					pathLabel = Strings.stringResource(R.string.server_lab_path, composer);
				}
				String path;
				// As with the host, grpc reads grpcPath and every other network reads wsPath.
				if (Checks.areEqual(formState.getNetwork(), "grpc")) {
					path = (String) formState.grpcPath.getValue();
				}
				else {
					path = (String) formState.wsPath.getValue();
				}
				Object pathSetter = composer.rememberedValue();
				if (formChanged || pathSetter == empty) {
					pathSetter = new FormStateSetter(formState, (byte) 3);
					composer.updateRememberedValue(pathSetter);
				}
				FormFields.textField(pathLabel, path, (ValueCallback) pathSetter, null, false, 0, null, 0, false, null, composer, 0, 1016);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(36602640);
				composer.end(false);
			}
			// The xhttp extra text is checked later by saveProfile, which rejects it if it is
			// non-blank and does not parse as JSON.
			if (Checks.areEqual(formState.getNetwork(), "xhttp")) {
				composer.startReplaceGroup(36667895);
				final String xhttpExtraLabel = Strings.stringResource(R.string.server_lab_xhttp_extra, composer);
				final String xhttpExtra = (String) formState.xhttpExtra.getValue();
				Object xhttpExtraSetter = composer.rememberedValue();
				if (formChanged || xhttpExtraSetter == empty) {
					xhttpExtraSetter = new FormStateSetter(formState, (byte) 4);
					composer.updateRememberedValue(xhttpExtraSetter);
				}
				FormFields.textField(xhttpExtraLabel, xhttpExtra, (ValueCallback) xhttpExtraSetter, null, false, 0, null, 0, false, null, composer, 0, 1016);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(36876432);
				composer.end(false);
			}
			// Seed, MTU and TTI appear only for kcp. MTU and TTI are numeric-style fields, with
			// the same extra arguments as the port field.
			if (Checks.areEqual(formState.getNetwork(), "kcp")) {
				composer.startReplaceGroup(36953498);
				final String kcpSeedLabel = Strings.stringResource(R.string.server_lab_path_kcp, composer);
				final String kcpSeed = (String) formState.kcpSeed.getValue();
				Object kcpSeedSetter = composer.rememberedValue();
				if (formChanged || kcpSeedSetter == empty) {
					kcpSeedSetter = new FormStateSetter(formState, (byte) 5);
					composer.updateRememberedValue(kcpSeedSetter);
				}
				FormFields.textField(kcpSeedLabel, kcpSeed, (ValueCallback) kcpSeedSetter, null, false, 0, null, 0, false, null, composer, 0, 1016);
				final String kcpMtuLabel = Strings.stringResource(R.string.server_lab_kcp_mtu, composer);
				final String kcpMtu = (String) formState.kcpMtu.getValue();
				Object kcpMtuSetter = composer.rememberedValue();
				if (formChanged || kcpMtuSetter == empty) {
					kcpMtuSetter = new FormStateSetter(formState, (byte) 6);
					composer.updateRememberedValue(kcpMtuSetter);
				}
				FormFields.textField(kcpMtuLabel, kcpMtu, (ValueCallback) kcpMtuSetter, null, false, 3, null, 0, false, null, composer, 196608, 984);
				final String kcpTtiLabel = Strings.stringResource(R.string.server_lab_kcp_tti, composer);
				final String kcpTti = (String) formState.kcpTti.getValue();
				Object kcpTtiSetter = composer.rememberedValue();
				if (formChanged || kcpTtiSetter == empty) {
					kcpTtiSetter = new FormStateSetter(formState, (byte) 7);
					composer.updateRememberedValue(kcpTtiSetter);
				}
				FormFields.textField(kcpTtiLabel, kcpTti, (ValueCallback) kcpTtiSetter, null, false, 3, null, 0, false, null, composer, 196608, 984);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(37620432);
				composer.end(false);
			}
			// The final mask is shown for every network; saveProfile applies the same JSON check
			// to it as to the xhttp extra.
			final String finalMaskLabel = Strings.stringResource(R.string.server_lab_final_mask, composer);
			final String finalMask = (String) formState.finalMask.getValue();
			Object finalMaskSetter = composer.rememberedValue();
			if (formChanged || finalMaskSetter == empty) {
				finalMaskSetter = new FormStateSetter(formState, (byte) 8);
				composer.updateRememberedValue(finalMaskSetter);
			}
			FormFields.textField(finalMaskLabel, finalMask, (ValueCallback) finalMaskSetter, null, false, 0, null, 0, false, null, composer, 0, 1016);
			// The browser dialer dropdown appears only for ws and xhttp; every other network gets
			// an empty group with its own key.
			if (!Checks.areEqual(formState.getNetwork(), "ws") && !Checks.areEqual(formState.getNetwork(), "xhttp")) {
				composer.startReplaceGroup(38180912);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(37904144);
				final String dialerLabel = Strings.stringResource(R.string.server_lab_browser_dialer, composer);
				final String dialerMode = (String) formState.dialerMode.getValue();
				final List dialerModes = options.browserDialerModes;
				Object dialerSetter = composer.rememberedValue();
				if (formChanged || dialerSetter == empty) {
					dialerSetter = new FormStateSetter(formState, (byte) 9);
					composer.updateRememberedValue(dialerSetter);
				}
				FormFields.dropdownField(dialerLabel, dialerMode, dialerModes, (ValueCallback) dialerSetter, null, false, null, composer, 0, 496);
				composer.end(false);
			}
			// Closes the column node; every replace group above has already been closed with
			// end(false).
			composer.end(true);
		}
		else {
			composer.skipToGroupEnd();
		}
		final RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart block receives the same form, options and changedFlags so a re-run uses
			// the same inputs.
			scope.block = new SectionRestart(this, formState, options, changedFlags, (byte) 5);
		}
	}

	/**
	 * Renders the stream-security fields. The four show flags hide optional fields, and a set bit
	 * in defaultFlags means that flag was not supplied and defaults to true: 0x10 security, 0x20
	 * fingerprint, 0x40 allow-insecure, 0x80 ECH.
	 */
	public final void SecurityFields(final ProfileFormState formState, final NetworkOptions options, final Object responseProvider, final kotlin.jvm.functions.Function0 callback, boolean showSecurity, boolean showFingerprint, boolean showAllowInsecure, boolean showEch, final Payload composer, final int changedFlags, final int defaultFlags) {
		composer.startRestartGroup(1665512948);
		// The four object arguments take the slots at bits 1 to 12, each with a changed value of
		// 4, 32, 256 and 2048 and an unchanged value of 2, 16, 128 and 1024.
		int dirty = (composer.changed(formState) ? 4 : 2) | changedFlags | (composer.changed(options) ? 32 : 16) | (composer.changed(responseProvider) ? 256 : 128) | (composer.changedInstance(callback) ? 2048 : 1024);
		final int securityDefault = defaultFlags & 0x10;
		// A defaulted flag gets both bits of its slot, here 0x6000. Its "same" bit, 0x2000, is the
		// one the skip mask tests, so a defaulted flag never forces a run on its own.
		if (securityDefault != 0) {
			dirty |= 0x6000;
		}
		else if ((changedFlags & 0x6000) == 0) {
			dirty |= composer.changedBoolean(showSecurity) ? 16384 : 8192;
		}
		final int fingerprintDefault = defaultFlags & 0x20;
		if (fingerprintDefault != 0) {
			dirty |= 0x30000;
		}
		else {
			// Unlike the other three flags, fingerprint is compared every time, without first
			// looking at changedFlags.
			dirty |= composer.changedBoolean(showFingerprint) ? 131072 : 65536;
		}
		final int allowInsecureDefault = defaultFlags & 0x40;
		if (allowInsecureDefault != 0) {
			dirty |= 0x180000;
		}
		else if ((changedFlags & 0x180000) == 0) {
			dirty |= composer.changedBoolean(showAllowInsecure) ? 1048576 : 524288;
		}
		final int echDefault = defaultFlags & 0x80;
		if (echDefault != 0) {
			dirty |= 0xC00000;
		}
		else if ((changedFlags & 0xC00000) == 0) {
			dirty |= composer.changedBoolean(showEch) ? 8388608 : 4194304;
		}
		// The mask keeps bit 0 and the "same" bit of each of the eight slots. Example:
		// changedFlags 0, nothing changed and no defaults gives
		// 2|16|128|1024|8192|65536|524288|4194304 = 0x492492, so the body may be skipped. A
		// changed form turns the 2 into 4 and forces a run.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 0x492492)) {
			// Defaults are applied only on a run, and the restart block below receives the flags
			// after this step.
			if (securityDefault != 0) {
				showSecurity = true;
			}
			if (fingerprintDefault != 0) {
				showFingerprint = true;
			}
			if (allowInsecureDefault != 0) {
				showAllowInsecure = true;
			}
			if (echDefault != 0) {
				showEch = true;
			}
			// Read before the column is emitted; the context goes into the certificate button
			// action.
			final Context context = (Context) composer.consume(AndroidLocals.context);
			// Emit the column node that holds the fields
			final ColumnPolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment()), LayoutNodes.startAlignment, composer, 6);
			final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			final LocalValueMap localMap = composer.currentCompositionLocalMap();
			final BaseModifier base = BaseModifier.EMPTY;
			final UiModifier modifier = Modifiers.materialize(composer, base);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(NodeFactories.LAYOUT);
			}
			else {
				composer.useNode();
			}
			Updater.set(LayoutNodes.setMeasurePolicy, composer, measurePolicy);
			Updater.set(LayoutNodes.setLocalMap, composer, localMap);
			Updater.set(LayoutNodes.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
			Updater.applyKeyHash(composer);
			Updater.set(LayoutNodes.setModifier, composer, modifier);
			// This outer group stays open across the security dropdown. It is closed by either the
			// end(false) for a blank security or the one after the tls and reality branches, so
			// both paths close it exactly once.
			composer.startReplaceGroup(-1548717574);
			final Object empty = RememberSlots.EMPTY;
			final boolean formChanged = (dirty & 0xE) == 4;
			if (showSecurity) {
				composer.startReplaceGroup(-1548833732);
				final String securityLabel = Strings.stringResource(R.string.server_lab_stream_security, composer);
				final String security = formState.getSecurity();
				final List securities = options.streamSecurities;
				Object securitySetter = composer.rememberedValue();
				if (formChanged || securitySetter == empty) {
					securitySetter = new FormStateSetter(formState, (byte) 10);
					composer.updateRememberedValue(securitySetter);
				}
				FormFields.dropdownField(securityLabel, security, securities, (ValueCallback) securitySetter, null, false, null, composer, 0, 496);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(-1548560808);
				composer.end(false);
			}
			// A blank security string, for example right after choosing none, hides SNI and every
			// tls or reality field.
			if (StringUtils.isBlank(formState.getSecurity())) {
				composer.end(false);
			}
			else {
				// SNI is shown for any non-blank security; the fingerprint dropdown below also
				// depends on showFingerprint.
				final String sniLabel = Strings.stringResource(R.string.server_lab_sni, composer);
				final String sni = (String) formState.sni.getValue();
				Object sniSetter = composer.rememberedValue();
				if (formChanged || sniSetter == empty) {
					sniSetter = new FormStateSetter(formState, (byte) 14);
					composer.updateRememberedValue(sniSetter);
				}
				FormFields.textField(sniLabel, sni, (ValueCallback) sniSetter, null, false, 0, null, 0, false, null, composer, 0, 1016);
				if (showFingerprint) {
					composer.startReplaceGroup(-1548264727);
					final String fingerprintLabel = Strings.stringResource(R.string.server_lab_stream_fingerprint, composer);
					final String fingerprint = (String) formState.fingerprint.getValue();
					final List fingerprints = options.utlsFingerprints;
					Object fingerprintSetter = composer.rememberedValue();
					if (formChanged || fingerprintSetter == empty) {
						fingerprintSetter = new FormStateSetter(formState, (byte) 15);
						composer.updateRememberedValue(fingerprintSetter);
					}
					FormFields.dropdownField(fingerprintLabel, fingerprint, fingerprints, (ValueCallback) fingerprintSetter, null, false, null, composer, 0, 496);
					composer.end(false);
				}
				else {
					composer.startReplaceGroup(-1548004296);
					composer.end(false);
				}
				// tls and reality each add their own fields. Any other non-blank value stops after
				// SNI and the fingerprint.
				if (Checks.areEqual(formState.getSecurity(), "tls")) {
					composer.startReplaceGroup(-1547862285);
					if (showAllowInsecure) {
						composer.startReplaceGroup(-1547907979);
						final String allowInsecureLabel = Strings.stringResource(R.string.server_lab_allow_insecure, composer);
						final boolean booleanValue = (Boolean) formState.allowInsecure.getValue();
						Object allowInsecureSetter = composer.rememberedValue();
						if (formChanged || allowInsecureSetter == empty) {
							allowInsecureSetter = new FormStateSetter(formState, (byte) 16);
							composer.updateRememberedValue(allowInsecureSetter);
						}
						// Uses the checkbox helper rather than a text field, since allowInsecure
						// holds a Boolean.
						Strings.checkboxField(null, allowInsecureLabel, null, booleanValue, (ValueCallback) allowInsecureSetter, null, false, composer, 0, 101);
						composer.end(false);
					}
					else {
						composer.startReplaceGroup(-1547628328);
						composer.end(false);
					}
					final String alpnLabel = Strings.stringResource(R.string.server_lab_stream_alpn, composer);
					final String alpn = (String) formState.alpn.getValue();
					final List alpns = options.alpns;
					Object alpnSetter = composer.rememberedValue();
					if (formChanged || alpnSetter == empty) {
						alpnSetter = new FormStateSetter(formState, (byte) 17);
						composer.updateRememberedValue(alpnSetter);
					}
					FormFields.dropdownField(alpnLabel, alpn, alpns, (ValueCallback) alpnSetter, null, false, null, composer, 0, 496);
					// The ECH field is inside the tls branch, so it needs both a tls security and
					// showEch.
					if (showEch) {
						composer.startReplaceGroup(-1547347747);
						final String echLabel = Strings.stringResource(R.string.server_lab_ech_config_list, composer);
						final String ech = (String) formState.ech.getValue();
						Object echSetter = composer.rememberedValue();
						if (formChanged || echSetter == empty) {
							echSetter = new FormStateSetter(formState, (byte) 18);
							composer.updateRememberedValue(echSetter);
						}
						FormFields.textField(echLabel, ech, (ValueCallback) echSetter, null, false, 0, null, 0, false, null, composer, 0, 1016);
						composer.end(false);
					}
					else {
						composer.startReplaceGroup(-1547106536);
						composer.end(false);
					}
					final String certificateLabel = Strings.stringResource(R.string.server_lab_verify_peer_cert_by_name, composer);
					final String certificate = (String) formState.certificate.getValue();
					Object certificateSetter = composer.rememberedValue();
					if (formChanged || certificateSetter == empty) {
						certificateSetter = new FormStateSetter(formState, (byte) 19);
						composer.updateRememberedValue(certificateSetter);
					}
					FormFields.textField(certificateLabel, certificate, (ValueCallback) certificateSetter, null, false, 0, null, 0, false, null, composer, 0, 1016);
					final String pinnedCaLabel = Strings.stringResource(R.string.server_lab_pinned_ca256, composer);
					final String pinnedCa = (String) formState.pinnedCa.getValue();
					Object pinnedCaSetter = composer.rememberedValue();
					if (formChanged || pinnedCaSetter == empty) {
						pinnedCaSetter = new FormStateSetter(formState, (byte) 20);
						composer.updateRememberedValue(pinnedCaSetter);
					}
					FormFields.textField(pinnedCaLabel, pinnedCa, (ValueCallback) pinnedCaSetter, null, false, 0, null, 0, false, null, composer, 0, 1016);
					// The button is enabled only while allowInsecureFlag is false.
					final boolean buttonEnabled = !(Boolean) formState.allowInsecureFlag.getValue();
					final UiModifier buttonModifier = Modifiers.padding(base, 16.0F, 0.0F, 0.0F, 0.0F, 14);
					// The action is rebuilt when the form or the context changed, or when the
					// callback slot reads 2048 or the responseProvider slot reads 256, the changed
					// values of those slots.
					final boolean actionChanged = formChanged | composer.changedInstance(context) | (dirty & 0x1C00) == 2048 | (dirty & 0x380) == 256;
					Object certAction = composer.rememberedValue();
					if (actionChanged || certAction == empty) {
						// Captures the form, the context, the callback and the response provider
						// that the button works with.
						certAction = new CertButtonAction(formState, context, callback, responseProvider);
						composer.updateRememberedValue(certAction);
					}
					ListFactory.button((Action) certAction, buttonModifier, buttonEnabled, null, null, null, null, ListFactory.buttonContent, composer, 805306416, 504);
					composer.end(false);
				}
				else if (Checks.areEqual(formState.getSecurity(), "reality")) {
					composer.startReplaceGroup(-1544837057);
					final String publicKeyLabel = Strings.stringResource(R.string.server_lab_public_key, composer);
					final String publicKey = (String) formState.publicKey.getValue();
					Object publicKeySetter = composer.rememberedValue();
					if (formChanged || publicKeySetter == empty) {
						publicKeySetter = new FormStateSetter(formState, (byte) 21);
						composer.updateRememberedValue(publicKeySetter);
					}
					FormFields.textField(publicKeyLabel, publicKey, (ValueCallback) publicKeySetter, null, false, 0, null, 0, false, null, composer, 0, 1016);
					final String shortIdLabel = Strings.stringResource(R.string.server_lab_short_id, composer);
					final String shortId = (String) formState.shortId.getValue();
					Object shortIdSetter = composer.rememberedValue();
					if (formChanged || shortIdSetter == empty) {
						shortIdSetter = new FormStateSetter(formState, (byte) 11);
						composer.updateRememberedValue(shortIdSetter);
					}
					FormFields.textField(shortIdLabel, shortId, (ValueCallback) shortIdSetter, null, false, 0, null, 0, false, null, composer, 0, 1016);
					final String spiderXLabel = Strings.stringResource(R.string.server_lab_spider_x, composer);
					final String spiderX = (String) formState.spiderX.getValue();
					Object spiderXSetter = composer.rememberedValue();
					if (formChanged || spiderXSetter == empty) {
						spiderXSetter = new FormStateSetter(formState, (byte) 12);
						composer.updateRememberedValue(spiderXSetter);
					}
					FormFields.textField(spiderXLabel, spiderX, (ValueCallback) spiderXSetter, null, false, 0, null, 0, false, null, composer, 0, 1016);
					final String mldsa65Label = Strings.stringResource(R.string.server_lab_mldsa65_verify, composer);
					final String mldsa65Verify = (String) formState.mldsa65Verify.getValue();
					Object mldsa65Setter = composer.rememberedValue();
					if (formChanged || mldsa65Setter == empty) {
						mldsa65Setter = new FormStateSetter(formState, (byte) 13);
						composer.updateRememberedValue(mldsa65Setter);
					}
					FormFields.textField(mldsa65Label, mldsa65Verify, (ValueCallback) mldsa65Setter, null, false, 0, null, 0, false, null, composer, 0, 1016);
					composer.end(false);
				}
				else {
					composer.startReplaceGroup(-1544044232);
					composer.end(false);
				}
				// Closes the outer group opened before the security dropdown, on the non-blank
				// path.
				composer.end(false);
			}
			composer.end(true);
		}
		else {
			composer.skipToGroupEnd();
		}
		final RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			// Stores both the possibly defaulted flags and defaultFlags, so a re-run defaults in
			// the same way.
			scope.block = new SecurityFieldsRestart(this, formState, options, responseProvider, callback, showSecurity, showFingerprint, showAllowInsecure, showEch, changedFlags, defaultFlags);
		}
	}

	/**
	 * Shows caller content inside a scaffold whose top bar can raise a saveable delete flag. While
	 * the flag is true, a confirm dialog is shown over the content.
	 */
	public final void DeleteConfirmDialog(final String title, final kotlin.jvm.functions.Function0 onBack, final Object content, final Payload composer, final int changedFlags) {
		composer.startRestartGroup(115688347);
		int dirty;
		// A slot is compared here only when the caller left its bits at 0. Otherwise the caller's
		// value is kept as it is.
		if ((changedFlags & 0x6) == 0x0) {
			dirty = (composer.changed(title) ? 4 : 2) | changedFlags;
		}
		else {
			dirty = changedFlags;
		}
		if ((changedFlags & 0x30) == 0x0) {
			dirty |= composer.changedInstance(onBack) ? 32 : 16;
		}
		if ((changedFlags & 0x180) == 0x0) {
			dirty |= composer.changedInstance(content) ? 256 : 128;
		}
		if ((changedFlags & 0xC00) == 0x0) {
			// The activity itself takes the fourth slot because the top bar and the confirm action
			// capture it.
			dirty |= composer.changedInstance(this) ? 2048 : 1024;
		}
		// The 0x493 mask tests bit 0 and the "same" bits of the four slots; 0x492 means all four
		// are unchanged and the body may be skipped.
		if (composer.shouldExecute(dirty & 0x1, (dirty & 0x493) != 0x492)) {
			final Object[] inputs = new Object[0];
			Object initializer = composer.rememberedValue();
			final Object empty = RememberSlots.EMPTY;
			// The initializer is created once and never rebuilt, since it captures nothing that
			// can change.
			if (initializer == empty) {
				initializer = new StateInitializer((byte) 22);
				composer.updateRememberedValue(initializer);
			}
			// Empty inputs mean the saved flag is never reset by changed keys; only the dialog
			// actions and the top bar change it.
			final ObservableValue showDeleteDialog = (ObservableValue) SaveableKt.rememberSaveable(inputs, (Action) initializer, composer, 48);
			final ContentState contentState = Composables.rememberContentState(composer);
			final ScaffoldInsets insets = new ScaffoldInsets();
			// The top bar receives title, this activity, the delete flag and onBack; the body
			// receives the content state and content.
			Strings.scaffold(null, Composables.composableLambda(1591643991, new TopBarContent(title, this, showDeleteDialog, onBack), composer), null, null, null, 0, 0L, 0L, insets,
					Composables.composableLambda(559529964, new BodyContent(contentState, content, (byte) 0), composer), composer, 805306416, 253);
			// The dialog's group is opened only while the flag is true, with an empty group of
			// another key otherwise.
			if ((Boolean) showDeleteDialog.getValue()) {
				composer.startReplaceGroup(1909651974);
				final String message = Strings.stringResource(R.string.confirm_delete_profile, composer);
				// Relies on onCreate having run; this reads the stored remarks, not the form.
				final String remarks = this.getInitialConfig().getRemarks();
				// The confirm action captures both the flag and this activity, so it is rebuilt
				// when either changes. The dismiss action only needs the flag.
				final boolean confirmChanged = composer.changed(showDeleteDialog) | composer.changedInstance(this);
				Object onConfirm = composer.rememberedValue();
				if (confirmChanged || onConfirm == empty) {
					onConfirm = new ActivityStateLambda(this, showDeleteDialog, (byte) 9);
					composer.updateRememberedValue(onConfirm);
				}
				final Action confirmAction = (Action) onConfirm;
				final boolean dismissChanged = composer.changed(showDeleteDialog);
				Object onDismiss = composer.rememberedValue();
				if (dismissChanged || onDismiss == empty) {
					onDismiss = new StateLambda(showDeleteDialog, (byte) 15);
					composer.updateRememberedValue(onDismiss);
				}
				// Confirm and dismiss both come from remembered slots, so a recomposition while
				// the dialog is open reuses them unless their inputs changed.
				Composables.confirmDialog(message, confirmAction, (Action) onDismiss, remarks, composer, 0, 0);
				composer.end(false);
			}
			else {
				composer.startReplaceGroup(1910001127);
				composer.end(false);
			}
		}
		else {
			composer.skipToGroupEnd();
		}
		final RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The block gets the same arguments and changedFlags for a re-run.
			scope.block = new ScreenRestart(this, title, onBack, content, changedFlags, (byte) 1);
		}
	}

	/**
	 * Hook called near the end of saveProfile; returning false stops before saving without any
	 * message from this class.
	 */
	public boolean isValidProfile(ProfileItem profileItem) {
		return true;
	}

	/**
	 * Checks the form in a fixed order and returns at the first failure; only a profile that
	 * passes every step is saved and ends the activity.
	 */
	public final void saveProfile(ProfileFormState profileFormState) {
		// requestHost, streamHost and password are the remarks, address and port fields of
		// BasicFields.
		boolean remarksBlank = StringUtils.isBlank((String) profileFormState.requestHost.getValue());
		boolean addressBlank = StringUtils.isBlank((String) profileFormState.streamHost.getValue());
		ConfigType formConfigType = profileFormState.getConfigType();
		boolean portInvalid = false;
		ConfigType hysteria2 = ConfigType.HYSTERIA2;
		// Hysteria2 skips the port check, so portInvalid stays false for it.
		if (formConfigType != hysteria2) {
			Integer port = StringNumberUtils.toIntOrNull((String) profileFormState.password.getValue());
			// A value that does not parse counts as 0. Example: "abc" or "0" is invalid and "443"
			// is valid.
			if ((port != null ? port.intValue() : 0) <= 0) {
				portInvalid = true;
			}
		}
		// All three flags are written before the early return, so fixing one field clears its mark
		// on the next save attempt.
		profileFormState.selectedFlag.setValue(Boolean.valueOf(remarksBlank));
		profileFormState.modifiedFlag.setValue(Boolean.valueOf(addressBlank));
		profileFormState.validFlag.setValue(Boolean.valueOf(portInvalid));
		if (remarksBlank || addressBlank || portInvalid) {
			return;
		}
		// Conversion happens only after the basic checks pass, and builds on the stored
		// initialConfig.
		ProfileItem profileItem = profileFormState.toProfileItem(getInitialConfig());
		String password = profileItem.getPassword();
		ConfigType configType = ConfigType.TROJAN;
		// A blank or null password sets the form's selected flag. It blocks the save only for
		// VMess, VLESS, Trojan, Shadowsocks and Hysteria2; other types continue.
		if (password == null || StringUtils.isBlank(password)) {
			profileFormState.selected.setValue(Boolean.TRUE);
			if (profileItem.getConfigType() == ConfigType.VMESS || profileItem.getConfigType() == ConfigType.VLESS || profileItem.getConfigType() == configType || profileItem.getConfigType() == ConfigType.SHADOWSOCKS || profileItem.getConfigType() == hysteria2) {
				return;
			}
		}
		// Trojan also needs a non-blank security; the toast names the security field by its label.
		if (profileItem.getConfigType() == configType) {
			String security = profileItem.getSecurity();
			if (security == null || StringUtils.isBlank(security)) {
				ToastKt.showInfo(this, R.string.server_lab_stream_security);
				return;
			}
		}
		// An empty extra is allowed, but a non-blank one must parse as JSON.
		String xhttpExtra = profileItem.getXhttpExtra();
		if (xhttpExtra != null && !StringUtils.isBlank(xhttpExtra)) {
			if (ProfileTextCheckers.parseJsonOrNull(profileItem.getXhttpExtra()) == null) {
				ToastKt.showInfo(this, R.string.server_lab_xhttp_extra);
				return;
			}
		}
		// Same rule as the xhttp extra: an empty value is allowed and a non-blank one must parse
		// as JSON.
		String finalMask = profileItem.getFinalMask();
		if (finalMask != null && !StringUtils.isBlank(finalMask)) {
			if (ProfileTextCheckers.parseJsonOrNull(profileItem.getFinalMask()) == null) {
				ToastKt.showInfo(this, R.string.server_lab_final_mask);
				return;
			}
		}
		if (isValidProfile(profileItem)) {
			profileItem.setDescription(JsonUtils.buildDescription(profileItem));
			// A subscription id already on the profile is kept; the holder's value is used only
			// when the profile's id is empty and the holder's is not.
			if (profileItem.getSubscriptionId().length() == 0) {
				String subscriptionId = (String) this.subscriptionIdState.getValue();
				if (!(subscriptionId == null || subscriptionId.length() == 0)) {
					String currentSubscriptionId = (String) this.subscriptionIdState.getValue();
					if (currentSubscriptionId == null) {
						currentSubscriptionId = "";
					}
					profileItem.setSubscriptionId(currentSubscriptionId);
				}
			}
			// Saves under the editor's guid and uses the returned guid in the result, so a new
			// profile reports its stored id.
			String savedGuid = MmkvManager.saveServerConfig(getGuid(), profileItem);
			ToastKt.showSuccess(this, R.string.toast_success);
			boolean booleanValue = (Boolean) this.restartServiceState.getValue();
			Intent intent = new Intent();
			intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_ACTION", "saved");
			intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_GUID", savedGuid);
			intent.putExtra("com.belvetec.ang.extra.PROFILE_EDITOR_RESTART_SERVICE", booleanValue);
			// -1 is the standard RESULT_OK. The intent carries the action "saved", the saved guid
			// and the restart flag.
			setResult(-1, intent);
			finish();
		}
	}
}
