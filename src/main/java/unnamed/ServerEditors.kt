/*
 * Builds the Compose form for one server profile whose protocol type comes from the activity. It
 * shows the shared basic fields, then one branch per protocol, all wrapped in DeleteConfirmDialog,
 * whose save action stores the form. A single ProfileFormState holds every field and is kept
 * across activity recreation. Each text or dropdown field writes back through a numbered
 * FieldUpdater or FieldValueSetter, and the number selects which state field it sets. VMess also
 * gets the transport and security sections; Hysteria2 gets the security section with TLS forced.
 */
@file:JvmName("ServerEditors")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import org.kxant.kbkovpn.R

/**
 * The editors without a first-commit screen (VMess, HTTP, Hysteria2, WireGuard, MASQUE): the
 * activity's shared scaffold (DeleteConfirmDialog) and basic fields, the protocol's own fields,
 * and for VMess the transport and security fields, for Hysteria2 the TLS fields.
 */
@Composable
fun serverEditor(activity: ProfileEditorActivity) {
    val type = activity.getDefaultConfigType()
    val options = ProfileEditorActivity.buildNetworkOptions(ie1.wrap(currentComposer))
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The initializer runs only on the first composition. After recreation the Saver restores the
    // edited values instead of reloading the initial config.
    val state = rememberSaveable(saver = ProfileFormState.Saver) { ProfileFormState.from(activity.getInitialConfig()) }
    // Reassigned on every recomposition, so a restored state always carries the activity's current
    // type rather than whatever was saved.
    state.configType.value = type
    // Forced on each pass, so the Hysteria2 security section below always works on TLS, even when
    // the stored profile said otherwise.
    if (type == ConfigType.HYSTERIA2) state.streamSecurity.value = "tls"
    // Passed into SecurityFields as its success callback, so every editor shows the same toast
    // when a fetch there succeeds.
    val fetched: () -> Unit = { ToastKt.showSuccess(context, R.string.toast_success) }
    // The arrays are read in the outer composable and captured by the content lambda as plain
    // lists for the dropdowns.
    val vmessSecurities = stringArrayResource(R.array.vmess_securitys).toList()
    val obfsTypes = stringArrayResource(R.array.hysteria2_obfs_types).toList()
    // Handed to DeleteConfirmDialog, which decides where the fields appear. The when below picks
    // the branch from the type fixed above.
    val content = @Composable {
        activity.BasicFields(state, ie1.wrap(currentComposer), 0)
        when (type) {
            ConfigType.VMESS -> {
                // The FieldUpdater number picks the state field each setter writes. This one is 27
                // here, 22 for HTTP and 23 for Hysteria2, yet all of them display
                // state.getAddress().
                textField(stringResource(R.string.server_lab_id), state.getAddress(), setter(FieldUpdater(state, 27)), isError = state.isSelected())
                dropdownField(stringResource(R.string.server_lab_vmess_security), state.security.value, vmessSecurities, setter(FieldUpdater(state, 28)))
                activity.TransportFields(state, options, ie1.wrap(currentComposer), 0)
                // The four flags differ per protocol: VMess passes true, true, true, true, while
                // Hysteria2 passes false, false, true, false.
                activity.SecurityFields(state, options, scope, fetched, true, true, true, true, ie1.wrap(currentComposer), 0, 0)
            }
            ConfigType.HTTP -> {
                textField(stringResource(R.string.server_lab_security4), state.socksSecurity.value, setter(FieldUpdater(state, 21)))
                textField(stringResource(R.string.server_lab_id4), state.getAddress(), setter(FieldUpdater(state, 22)))
            }
            ConfigType.HYSTERIA2 -> {
                textField(stringResource(R.string.server_lab_id3), state.getAddress(), setter(FieldUpdater(state, 23)), isError = state.isSelected())
                dropdownField(stringResource(R.string.server_lab_obfs_type), state.obfs.value, obfsTypes, setter(FieldUpdater(state, 29)))
                if (state.obfs.value.isNotBlank()) {
                    textField(stringResource(R.string.server_lab_obfs_password), state.obfsPassword.value, setter(FieldUpdater(state, 30)))
                }
                // The comparison ignores case, so "Gecko" or "GECKO" also reveals the packet-size
                // fields.
                if (state.obfs.value.equals("gecko", ignoreCase = true)) {
                    textField(stringResource(R.string.server_lab_min_packet_size), state.minPacketSize.value, setter(FieldUpdater(state, 35)), keyboardType = 3)
                    textField(stringResource(R.string.server_lab_max_packet_size), state.maxPacketSize.value, setter(FieldUpdater(state, 36)), keyboardType = 3)
                }
                textField(stringResource(R.string.server_lab_port_hopping), state.portHopping.value, setter(FieldUpdater(state, 31)))
                textField(stringResource(R.string.server_lab_port_hopping_interval), state.portHoppingInterval.value, setter(FieldUpdater(state, 32)), keyboardType = 3)
                textField(stringResource(R.string.server_lab_bandwidth_up), state.bandwidthUp.value, setter(FieldUpdater(state, 33)))
                textField(stringResource(R.string.server_lab_bandwidth_down), state.bandwidthDown.value, setter(FieldUpdater(state, 34)))
                activity.SecurityFields(state, options, scope, fetched, false, false, true, false, ie1.wrap(currentComposer), 0, 0)
            }
            ConfigType.WIREGUARD -> {
                // WireGuard reuses generic form fields: the preshared key lives in shortId,
                // reserved in flow and MTU in localPort. Code that reads the saved profile must
                // use those same fields.
                textField(stringResource(R.string.server_lab_private_key), state.privateKey.value, setter(FieldValueSetter(state, 3)))
                textField(stringResource(R.string.server_lab_public_key), state.publicKey.value, setter(FieldValueSetter(state, 1)))
                textField(stringResource(R.string.server_lab_preshared_key), state.shortId.value, setter(FieldValueSetter(state, 2)))
                textField(stringResource(R.string.server_lab_local_address), state.localAddress.value, setter(FieldValueSetter(state, 4)))
                textField(stringResource(R.string.server_lab_reserved), state.flow.value, setter(FieldValueSetter(state, 5)))
                textField(stringResource(R.string.server_lab_mtu), state.localPort.value, setter(FieldValueSetter(state, 6)), keyboardType = 3)
            }
            else -> {
                textField(stringResource(R.string.server_lab_private_key), state.privateKey.value, setter(FieldValueSetter(state, 3)))
                textField(stringResource(R.string.server_lab_public_key), state.publicKey.value, setter(FieldValueSetter(state, 1)))
                textField(stringResource(R.string.server_lab_local_address), state.localAddress.value, setter(FieldValueSetter(state, 4)))
                textField(stringResource(R.string.server_lab_sni), state.sni.value, setter(FieldValueSetter(state, 0)))
            }
        }
    }
    // The profile type's name becomes the dialog title. The save lambda returns Unit explicitly so
    // it fits the dialog's callback type.
    activity.DeleteConfirmDialog(type.toString(), { activity.saveProfile(state); Unit }, content, ie1.wrap(currentComposer), 0)
}

/** A merged setter lambda as a typed (String) -> Unit. */
private fun setter(f: sc1): (String) -> Unit = { f.i(it) }
