/*
 * Thin static wrappers around newer Android APIs: text layout width bounds, camera session
 * characteristic keys, torch strength levels, a flash strength entry in a capture request map,
 * scroll content velocity and stylus handwriting. The three torch helpers read characteristics
 * through a metadata source cast to its concrete implementation.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.text.StaticLayout;
import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class CompatUtils {
    public static final void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static final List getSessionKeys(CameraCharacteristics cameraCharacteristics) {
        return cameraCharacteristics.getAvailableSessionCharacteristicsKeys();
    }

    /**
     * Falls back to 1 when the characteristic is absent, for example on a device that does not
     * report it.
     */
    public static final int getTorchDefaultLevel(CameraMetadataSource metadata) {
        metadata.getClass();
        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.FLASH_TORCH_STRENGTH_DEFAULT_LEVEL;
        key.getClass();
        Integer num = (Integer) ((CameraMetadataImpl) metadata).get(key);
        if (num != null) {
            return num.intValue();
        }
        return 1;
    }

    public static final int getTorchMaxLevel(CameraMetadataSource metadata) {
        metadata.getClass();
        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.FLASH_TORCH_STRENGTH_MAX_LEVEL;
        key.getClass();
        Integer num = (Integer) ((CameraMetadataImpl) metadata).get(key);
        if (num != null) {
            return num.intValue();
        }
        return 1;
    }

    /**
     * True only when the maximum level is present and greater than 1, so a reported maximum of 1,
     * like the fallback of the level getters, yields false.
     */
    public static final boolean isTorchStrengthSupported(CameraMetadataSource metadata) {
        metadata.getClass();
        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.FLASH_TORCH_STRENGTH_MAX_LEVEL;
        key.getClass();
        Integer num = (Integer) ((CameraMetadataImpl) metadata).get(key);
        return num != null && num.intValue() > 1;
    }

    /**
     * Stores the level under the flash strength capture request key in a raw map; an earlier value
     * for that key is replaced.
     */
    public static final void putFlashStrength(LinkedHashMap linkedHashMap, int i) {
        linkedHashMap.put(CaptureRequest.FLASH_STRENGTH_LEVEL, Integer.valueOf(i));
    }

    /**
     * A LinkageError, such as when the running platform lacks this method, is swallowed so the
     * call does nothing.
     */
    public static void setContentVelocity(NestedScrollView scrollView, float velocity) {
        try {
            scrollView.setFrameContentVelocity(velocity);
        } catch (LinkageError unused) {
        }
    }

    public static void setStylusHandwriting(EditorInfo info, boolean enabled) {
        info.setStylusHandwritingEnabled(enabled);
    }
}
