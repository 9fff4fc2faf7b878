/*
 * Bundles many small, mostly unrelated hooks in one class: Compose hit-test and semantics checks,
 * typeface lookup by family and weight, an identity text offset mapping, MMKV logging and recovery
 * callbacks, a file-descriptor guard, a size threshold, and a table that turns key events into
 * editing commands. Static helpers alongside them filter protocol names and write them with length
 * prefixes, pick an output config by level and API level, map language tags and codes to
 * AppLanguage, look up a NetworkType, and build okio paths. The only instance state is keyMode,
 * fixed at construction, which selects the key table. The descriptor guard instead shares static
 * state with FileDescriptorCounter under that class's lock.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.text.font.GenericFontFamily;

import com.tencent.mmkv.MMKVHandler;
import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.input.OffsetMapping;
import okio.Buffer;
import okio.Path;
import okhttp3.Protocol;

public class AppHelperHub implements HitTestSource, dg4, MMKVHandler, PlatformTypefaces, HardwareBitmapService, OffsetMapping, PopupLayoutHelper {
    /**
     * Shared static slot for an instance; it is volatile so a value written on one thread is seen
     * by readers on other threads without locking.
     */
    public static volatile AppHelperHub instance;
    /**
     * Picks the key table in mapKeyEventToAction: 10 selects the complete alternative table, and
     * every other value selects the default one.
     */
    public final byte keyMode;

    /**
     * Both arguments are ignored and keyMode is always 13, so instances made here use the default
     * key table.
     */
    public AppHelperHub(int i, int i2) {
        this.keyMode = (byte) 13;
    }

    /**
     * Keeps the input order and any duplicates, drops every HTTP_1_0 entry, then maps the rest to
     * their protocol strings; empty input gives an empty list.
     */
    public static ArrayList collectProtocolNames(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Protocol) next) != Protocol.HTTP_1_0) {
                arrayList.add(next);
            }
        }
        // The filtered list is a Collection, so its size becomes the initial capacity and the
        // default of 10 is not used here.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            // toString gives the identifier okhttp defines for each protocol, such as "h2" or
            // "http/1.1".
            arrayList2.add(((Protocol) it2.next()).toString());
        }
        return arrayList2;
    }

    /**
     * Builds one byte array of length-prefixed names in list order, after collectProtocolNames has
     * dropped HTTP_1_0. For [HTTP_1_1, HTTP_2] the result is the byte 8, "http/1.1", the byte 2
     * and "h2", twelve bytes in all. Empty input, or input holding only HTTP_1_0, gives an empty
     * array.
     */
    public static byte[] encodeStringList(List list) throws EOFException {
        Buffer buffer = new Buffer();
        // Each name is written after its length.
        Iterator it = collectProtocolNames(list).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        // Reading the full size drains the buffer, so the array holds every byte written above and
        // the buffer is left empty.
        return buffer.readByteArray(buffer.size());
    }

    /**
     * The i2 bit mask chooses which arguments are replaced with defaults: bit 8 sets the level to
     * kt1.p0, and bits 64, 128 and 256 null out firstOption, secondOption and thirdOption.
     * mainOption is always kept. With i2 = 8 the level becomes p0 and a SimpleOutputConfig is
     * returned.
     */
    public static OutputConfig createLayoutBuilder(int i, int i2, kt1 level, vq2 firstOption, wq2 mainOption, xq2 secondOption, yq2 thirdOption, Size size, String str) {
        kt1 level2 = (i2 & 8) != 0 ? kt1.p0 : level;
        if ((i2 & 64) != 0) {
            firstOption = null;
        }
        if ((i2 & 128) != 0) {
            secondOption = null;
        }
        if ((i2 & 256) != 0) {
            thirdOption = null;
        }
        // Both config kinds receive the same empty list as their last argument.
        List emptyList = CollectionsKt.emptyList();
        // Levels r0 and q0 always take the lazy config, while t0 and u0 take it only on API level
        // 35 or later. On an older device they reach the failed check below; for example, level t0
        // on API 34 matches neither branch.
        if (level2 == kt1.r0 || level2 == kt1.q0 || ((level2 == kt1.t0 || level2 == kt1.u0) && Build.VERSION.SDK_INT >= 35)) {
            return new LazyOutputConfig(size, i, str, level2, mainOption, firstOption, secondOption, thirdOption, emptyList);
        }
        // p0 is the only level that yields a SimpleOutputConfig, and the level itself is not
        // passed to it.
        if (level2 == kt1.p0) {
            return new SimpleOutputConfig(size, i, str, mainOption, firstOption, secondOption, thirdOption, emptyList);
        }
        // The null return is reached only if Checks.failState returns normally.
        Checks.failState("Check failed.");
        return null;
    }

    /**
     * A null or empty family name falls back to the default family with the derived style, while
     * any other name goes to Typeface.create by name.
     */
    public static Typeface createTypeface(String str, FontWeight fontWeight, int i) {
        // Style 0 with weight Normal and no family name returns the shared Typeface.DEFAULT without
        // building a new one.
        if (i == 0 && ls1.g(fontWeight, FontWeight.Companion.getNormal()) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // TypefaceStyles.styleOf combines the weight and the style int into the int style that
        // both Typeface calls below take.
        int i2 = TypefaceStyles.styleOf(fontWeight, i);
        return (str == null || str.length() == 0) ? Typeface.defaultFromStyle(i2) : Typeface.create(str, i2);
    }

    /**
     * Returns the first entry, in ENTRIES order, whose code equals str exactly, case included;
     * when nothing matches the result is AUTO.
     */
    public static AppLanguage findLanguageEnum(String str) {
        Iterator it = AppLanguage.ENTRIES.iterator();
        AppLanguage found = null;
        while (it.hasNext()) {
            AppLanguage candidate = (AppLanguage) it.next();
            if (candidate.code.equals(str)) {
                found = candidate;
                break;
            }
        }
        return found == null ? AppLanguage.AUTO : found;
    }

    /**
     * A null or blank tag, or a language not listed below all give AUTO.
     */
    public static AppLanguage languageTagToScript(String str) {
        String language;
        AppLanguage fallback = AppLanguage.AUTO;
        if (str != null) {
            boolean blank = StringsKt.isBlank(str);
            AppLanguage fallback2 = AppLanguage.AUTO;
            // Locale.forLanguageTag lowercases the language subtag, so "EN-us" is read as "en" and
            // gives ENGLISH.
            if (!blank && (language = Locale.forLanguageTag(str).getLanguage()) != null) {
                // The hashCode switch only narrows the choice; each case still checks equals, so a
                // different string with the same hash falls through to AUTO.
                switch (language.hashCode()) {
                    case 3121:
                        if (language.equals("ar")) {
                            return AppLanguage.ARABIC;
                        }
                        break;
                    case 3129:
                        if (language.equals("az")) {
                            return AppLanguage.AZERBAIJANI;
                        }
                        break;
                    case 3148:
                        if (language.equals("bn")) {
                            return AppLanguage.BANGLA;
                        }
                        break;
                    case 3241:
                        if (language.equals("en")) {
                            return AppLanguage.ENGLISH;
                        }
                        break;
                    case 3259:
                        if (language.equals("fa")) {
                            return AppLanguage.PERSIAN;
                        }
                        break;
                    case 3651:
                        if (language.equals("ru")) {
                            return AppLanguage.RUSSIAN;
                        }
                        break;
                    case 3763:
                        if (language.equals("vi")) {
                            return AppLanguage.VIETNAMESE;
                        }
                        break;
                    case 3886:
                        if (language.equals("zh")) {
                            Locale forLanguageTag = Locale.forLanguageTag(str);
                            // Chinese is split by script and region: a Hant script or a TW, HK or
                            // MO region gives TRADITIONAL_CHINESE, and anything else gives CHINA.
                            // So "zh-Hant" and "zh-HK" give traditional, while "zh-CN" and plain
                            // "zh" give CHINA.
                            return ls1.g(forLanguageTag.getScript(), "Hant") || ArraysKt.toSet(new String[]{"TW", "HK", "MO"}).contains(forLanguageTag.getCountry()) ? AppLanguage.TRADITIONAL_CHINESE : AppLanguage.CHINA;
                        }
                        break;
                    case 97786:
                        if (language.equals("bqi")) {
                            return AppLanguage.BAKHTIARI;
                        }
                        break;
                }
            }
            // Reached for blank tags and for languages outside the cases above; fallback2 and
            // fallback are both AUTO.
            return fallback2;
        }
        return fallback;
    }

    /**
     * Uses the same first-match scan as findLanguageEnum, here over NetworkType.ENTRIES by type,
     * and returns TCP when nothing matches.
     */
    public static NetworkType parseProtocol(String str) {
        Iterator it = NetworkType.ENTRIES.iterator();
        NetworkType found = null;
        while (it.hasNext()) {
            NetworkType candidate = (NetworkType) it.next();
            if (candidate.type.equals(str)) {
                found = candidate;
                break;
            }
        }
        return found == null ? NetworkType.TCP : found;
    }

    /**
     * Copies the string through an okio Buffer as UTF-8 and reads it back before Path.get; the
     * false argument asks okio not to normalize the path.
     */
    public static Path decodeFromString(String str) {
        Buffer source = new Buffer();
        source.writeUtf8(str);
        return Path.get(source.readUtf8(), false);
    }

    /**
     * Always false, whatever the node.
     */
    @Override
    public final boolean a(androidx.compose.ui.Modifier.Node target) {
        return false;
    }

    /**
     * Uses the default family by passing a null name, so normal weight at style 0 returns
     * Typeface.DEFAULT.
     */
    @Override
    public final Typeface b(FontWeight fontWeight, int i) {
        return createTypeface(null, fontWeight, i);
    }

    @Override
    public final int c() {
        return 8;
    }

    /**
     * Tries a weight-specific variant of the generic family first and keeps it only if it differs
     * from what the default family would give; otherwise it builds the typeface from the plain
     * family name.
     */
    @Override
    public final Typeface d(GenericFontFamily fontFamily, FontWeight fontWeight, int i) {
        String str = fontFamily.getName();
        // Integer division buckets the weight by hundreds: 0–199 adds "-thin", 200–399 "-light",
        // 500–599 "-medium" and 800–1099 "-black". All other weights keep the plain name. For
        // example, weight 300 on a "sans-serif" family gives "sans-serif-light".
        int i2 = fontWeight.getWeight() / 100;
        if (i2 >= 0 && i2 < 2) {
            str = str.concat("-thin");
        } else if (2 <= i2 && i2 < 4) {
            str = str.concat("-light");
        } else if (i2 == 4) {
            // The regular weight, like 600 to 799, keeps the plain family name.
        } else if (i2 == 5) {
            str = str.concat("-medium");
        } else if (8 <= i2 && i2 < 11) {
            str = str.concat("-black");
        }
        Typeface typeface = null;
        if (str.length() != 0) {
            Typeface createTypeface = createTypeface(str, fontWeight, i);
            Typeface typeface2 = Typeface.DEFAULT;
            // A result equal to either default-family typeface is discarded, so a variant name
            // that resolves to a default does not replace the plain family.
            if (!ls1.g(createTypeface, Typeface.create(typeface2, TypefaceStyles.styleOf(fontWeight, i))) && !ls1.g(createTypeface, createTypeface(null, fontWeight, i))) {
                typeface = createTypeface;
            }
        }
        // On a miss, or when the name is empty, the family's own name is used.
        return typeface == null ? createTypeface(fontFamily.getName(), fontWeight, i) : typeface;
    }

    @Override
    public final boolean e(androidx.compose.ui.Modifier.Node target) {
        return ks1.G(cl1.g(gd4.f0(target), false));
    }

    @Override
    public final boolean f() {
        // Returns the cached answer between checks, and refreshes it only when the call count or
        // the elapsed time runs over.
        boolean z;
        // Counter, timestamp and cached result are read and written only while holding its lock.
        synchronized (FileDescriptorCounter.lock) {
            // The cached result is refreshed after 30 calls or 30 seconds.
            if (FileDescriptorCounter.decodesSinceCheck++ >= 30 || SystemClock.uptimeMillis() > FileDescriptorCounter.lastCheckTime + 30000L) {
                FileDescriptorCounter.decodesSinceCheck = 0;
                FileDescriptorCounter.lastCheckTime = SystemClock.uptimeMillis();
                String[] list = FileDescriptorCounter.fileDescriptorList.list();
                // A null listing counts as zero entries, so the guard then reports true.
                if (list == null) {
                    list = new String[0];
                }
                // The limit is strict: 799 entries give true, 800 give false.
                FileDescriptorCounter.hasAvailableFileDescriptors = list.length < 800;
            }
            z = FileDescriptorCounter.hasAvailableFileDescriptors;
        }
        return z;
    }

    @Override
    public final void g(NodeChainParent sample, long j, HitTestResult metadata, int i, boolean z) {
        // Hit testing starts at the coordinator of the node chain's head, with the position
        // converted from the parent's coordinates into that coordinator's space.
        NodeChain nodes = sample.head;
        ((NodeCoordinator) nodes.coordinator).hitTest(NodeCoordinator.SemanticsSource, ((NodeCoordinator) nodes.coordinator).fromParentPosition(j), metadata, 1, z);
    }

    @Override
    public final hh2 h() {
        return hh2.f();
    }

    /**
     * Identity mapping: an offset is unchanged in this direction and in transformedToOriginal, so
     * no positions shift.
     */
    @Override
    public final int originalToTransformed(int i) {
        return i;
    }

    /**
     * True only when both dimensions exceed 100; a dimension that is not an or0 counts as
     * Integer.MAX_VALUE and so passes. A width or0 of 50 gives false, while a width of another qr0
     * kind with a height or0 of 200 gives true.
     */
    @Override
    public final boolean j(go3 size) {
        qr0 width = size.a;
        boolean isPixels = width instanceof or0;
        int undefined = Integer.MAX_VALUE;
        if ((isPixels ? ((or0) width).a : Integer.MAX_VALUE) > 100) {
            qr0 height = size.b;
            if ((height instanceof or0 ? ((or0) height).a : undefined) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean k(HitTestResult metadata, NodeChainParent sample) {
        // Always false, whatever the arguments.
        return false;
    }

    @Override
    public final int transformedToOriginal(int i) {
        return i;
    }

    @Override
    public final eg4 m() {
        // A new le2 is created on every call; nothing is cached.
        return new le2();
    }

    @Override // com.tencent.mmkv.MMKVHandler
    public final void mmkvLog(MMKVLogLevel level, String file, int i, String func, String msg) {
        // Log redirection is turned off, so nothing is written here.
    }

    @Override
    public final boolean n(NodeChainParent sample) {
        // True when the collapsed semantics are null or do not clear semantics.
        SemanticsConfiguration w = sample.getCollapsedSemantics();
        return !(w != null && w.isClearingSemantics());
    }

    @Override // com.tencent.mmkv.MMKVHandler
    public final MMKVRecoverStrategic onMMKVCRCCheckFail(String str) {
        // Both MMKV integrity callbacks hand the decision to MmkvManager.resolveRecovery, passing
        // the store id and a label that names the failed check.
        return MmkvManager.resolveRecovery(str, "CRC check");
    }

    @Override // com.tencent.mmkv.MMKVHandler
    public final MMKVRecoverStrategic onMMKVFileLengthError(String str) {
        return MmkvManager.resolveRecovery(str, "file length check");
    }

    /**
     * Fills rect with the full display size from the origin, taken from the view's resources
     * rather than from the view's own bounds.
     */
    public void fillScreenRect(View decorView, Rect rect) {
        DisplayMetrics displayMetrics = decorView.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override // com.tencent.mmkv.MMKVHandler
    public final boolean wantLogRedirecting() {
        return false;
    }

    /**
     * keyMode 10 uses its own complete table; any other value uses the default table, which hands
     * keys it does not match to the instance in CommonKeyMapping.INSTANCE.mapping.
     */
    public final rv1 mapKeyEventToAction(KeyEvent keyEvent) {
        // Both tables read the value of fm3.x for the event, take the key from zn1.b of its key
        // code and compare keys with qv1.a; a null result means no command.
        switch (this.keyMode) {
            case 10:
                // In this table x selects a block: 10 gives REDO only for qv1.o, 2 handles the
                // clipboard and undo keys, 8 the selection moves, and 0 plain moves and edits. Any
                // other value gives null.
                int x = fm3.x(keyEvent);
                if (x == 10) {
                    return qv1.a(zn1.b(keyEvent.getKeyCode()), qv1.o) ? rv1.REDO : null;
                }
                // Held locally so the value-2 block can return REDO for qv1.n, while value 10
                // gives REDO for qv1.o instead.
                rv1 redo = rv1.REDO;
                if (x == 2) {
                    long b = zn1.b(keyEvent.getKeyCode());
                    // qv1.x and qv1.N give COPY under value 2 but PASTE under value 8, so the same
                    // key maps differently depending on the value.
                    if (qv1.a(b, qv1.j) || qv1.a(b, qv1.x) || qv1.a(b, qv1.N)) {
                        return rv1.COPY;
                    }
                    if (qv1.a(b, qv1.l)) {
                        return rv1.PASTE;
                    }
                    if (qv1.a(b, qv1.m)) {
                        return rv1.CUT;
                    }
                    if (qv1.a(b, qv1.i)) {
                        return rv1.SELECT_ALL;
                    }
                    if (qv1.a(b, qv1.n)) {
                        return redo;
                    }
                    if (qv1.a(b, qv1.o)) {
                        return rv1.UNDO;
                    }
                    return null;
                } else if (x == 8) {
                    long b2 = zn1.b(keyEvent.getKeyCode());
                    // Each level pairs two keys for one selection command and the pairs are tested
                    // in order, so the first pair that matches wins.
                    if (!qv1.a(b2, qv1.f) && !qv1.a(b2, qv1.H)) {
                        if (!qv1.a(b2, qv1.g) && !qv1.a(b2, qv1.I)) {
                            if (!qv1.a(b2, qv1.d) && !qv1.a(b2, qv1.F)) {
                                if (!qv1.a(b2, qv1.e) && !qv1.a(b2, qv1.G)) {
                                    if (!qv1.a(b2, qv1.C) && !qv1.a(b2, qv1.L)) {
                                        if (!qv1.a(b2, qv1.D) && !qv1.a(b2, qv1.M)) {
                                            if (!qv1.a(b2, qv1.v) && !qv1.a(b2, qv1.J)) {
                                                if (!qv1.a(b2, qv1.w) && !qv1.a(b2, qv1.K)) {
                                                    if (!qv1.a(b2, qv1.x) && !qv1.a(b2, qv1.N)) {
                                                        return null;
                                                    }
                                                    return rv1.PASTE;
                                                }
                                                return rv1.SELECT_LINE_END;
                                            }
                                            return rv1.SELECT_LINE_START;
                                        }
                                        return rv1.SELECT_PAGE_DOWN;
                                    }
                                    return rv1.SELECT_PAGE_UP;
                                }
                                return rv1.SELECT_DOWN;
                            }
                            return rv1.SELECT_UP;
                        }
                        return rv1.SELECT_RIGHT_CHAR;
                    }
                    return rv1.SELECT_LEFT_CHAR;
                } else if (x != 0) {
                    return null;
                } else {
                    long b3 = zn1.b(keyEvent.getKeyCode());
                    if (!qv1.a(b3, qv1.f) && !qv1.a(b3, qv1.H)) {
                        if (!qv1.a(b3, qv1.g) && !qv1.a(b3, qv1.I)) {
                            if (!qv1.a(b3, qv1.d) && !qv1.a(b3, qv1.F)) {
                                if (!qv1.a(b3, qv1.e) && !qv1.a(b3, qv1.G)) {
                                    // qv1.h is matched on its own and gives CENTER, and only after
                                    // the first four pairs have missed.
                                    if (qv1.a(b3, qv1.h)) {
                                        return rv1.CENTER;
                                    }
                                    if (!qv1.a(b3, qv1.C) && !qv1.a(b3, qv1.L)) {
                                        if (!qv1.a(b3, qv1.D) && !qv1.a(b3, qv1.M)) {
                                            if (!qv1.a(b3, qv1.v) && !qv1.a(b3, qv1.J)) {
                                                if (!qv1.a(b3, qv1.w) && !qv1.a(b3, qv1.K)) {
                                                    // qv1.r or qv1.E give NEW_LINE; after that, single
                                                    // keys map to delete, clipboard and TAB commands.
                                                    if (!qv1.a(b3, qv1.r) && !qv1.a(b3, qv1.E)) {
                                                        if (qv1.a(b3, qv1.s)) {
                                                            return rv1.DELETE_PREV_CHAR;
                                                        }
                                                        if (qv1.a(b3, qv1.t)) {
                                                            return rv1.DELETE_NEXT_CHAR;
                                                        }
                                                        if (qv1.a(b3, qv1.A)) {
                                                            return rv1.PASTE;
                                                        }
                                                        if (qv1.a(b3, qv1.y)) {
                                                            return rv1.CUT;
                                                        }
                                                        if (qv1.a(b3, qv1.z)) {
                                                            return rv1.COPY;
                                                        }
                                                        return qv1.a(b3, qv1.p) ? rv1.TAB : null;
                                                    }
                                                    return rv1.NEW_LINE;
                                                }
                                                return rv1.LINE_END;
                                            }
                                            return rv1.LINE_START;
                                        }
                                        return rv1.PAGE_DOWN;
                                    }
                                    return rv1.PAGE_UP;
                                }
                                return rv1.DOWN;
                            }
                            return rv1.UP;
                        }
                        return rv1.RIGHT_CHAR;
                    }
                    return rv1.LEFT_CHAR;
                }
            default:
                // The default table tries up to three passes in order, each only when the earlier
                // ones found nothing, and then hands the event to another instance.
                rv1 command = null;
                int x2 = fm3.x(keyEvent);
                // Values 9 and 1 give the line-edge and home/end moves. Value 1 with qv1.s gives
                // DELETE_FROM_LINE_START, which takes precedence over the delete pass below.
                if (x2 == 9) {
                    long b4 = zn1.b(keyEvent.getKeyCode());
                    if (qv1.a(b4, qv1.f)) {
                        command = rv1.SELECT_LINE_LEFT;
                    } else if (qv1.a(b4, qv1.g)) {
                        command = rv1.SELECT_LINE_RIGHT;
                    } else if (qv1.a(b4, qv1.d)) {
                        command = rv1.SELECT_HOME;
                    } else if (qv1.a(b4, qv1.e)) {
                        command = rv1.SELECT_END;
                    }
                } else if (x2 == 1) {
                    long b5 = zn1.b(keyEvent.getKeyCode());
                    if (qv1.a(b5, qv1.f)) {
                        command = rv1.LINE_LEFT;
                    } else if (qv1.a(b5, qv1.g)) {
                        command = rv1.LINE_RIGHT;
                    } else if (qv1.a(b5, qv1.d)) {
                        command = rv1.HOME;
                    } else if (qv1.a(b5, qv1.e)) {
                        command = rv1.END;
                    } else if (qv1.a(b5, qv1.s)) {
                        command = rv1.DELETE_FROM_LINE_START;
                    }
                }
                if (command == null) {
                    int x3 = fm3.x(keyEvent);
                    long b6 = zn1.b(keyEvent.getKeyCode());
                    if (qv1.a(b6, qv1.s)) {
                        // qv1.s deletes a character under values 0, 8 and 12 and a word under 2
                        // and 10, and other values leave it unmatched. Value 1 with qv1.s never
                        // gets here, because the first pass has already matched it.
                        if (x3 == 0 || x3 == 8 || x3 == 12) {
                            command = rv1.DELETE_PREV_CHAR;
                        } else if (x3 == 2 || x3 == 10) {
                            command = rv1.DELETE_PREV_WORD;
                        }
                    } else if ((qv1.a(b6, qv1.r) || qv1.a(b6, qv1.E)) && !(x3 != 0 && x3 != 8 && x3 != 2 && x3 != 10)) {
                        command = rv1.NEW_LINE;
                    }
                    if (command == null) {
                        int x4 = fm3.x(keyEvent);
                        // Value 10 selects by word or paragraph, and 2 moves by word or paragraph
                        // plus a few single keys. Value 8 selects to line start or end, and 1 with
                        // qv1.t deletes to the line end.
                        if (x4 == 10) {
                            long b7 = zn1.b(keyEvent.getKeyCode());
                            if (qv1.a(b7, qv1.f) || qv1.a(b7, qv1.H)) {
                                command = rv1.SELECT_LEFT_WORD;
                            } else if (qv1.a(b7, qv1.g) || qv1.a(b7, qv1.I)) {
                                command = rv1.SELECT_RIGHT_WORD;
                            } else if (qv1.a(b7, qv1.d) || qv1.a(b7, qv1.F)) {
                                command = rv1.SELECT_PREV_PARAGRAPH;
                            } else if (qv1.a(b7, qv1.e) || qv1.a(b7, qv1.G)) {
                                command = rv1.SELECT_NEXT_PARAGRAPH;
                            }
                        } else if (x4 == 2) {
                            long b8 = zn1.b(keyEvent.getKeyCode());
                            if (qv1.a(b8, qv1.f) || qv1.a(b8, qv1.H)) {
                                command = rv1.LEFT_WORD;
                            } else if (qv1.a(b8, qv1.g) || qv1.a(b8, qv1.I)) {
                                command = rv1.RIGHT_WORD;
                            } else if (qv1.a(b8, qv1.d) || qv1.a(b8, qv1.F)) {
                                command = rv1.PREV_PARAGRAPH;
                            } else if (qv1.a(b8, qv1.e) || qv1.a(b8, qv1.G)) {
                                command = rv1.NEXT_PARAGRAPH;
                            } else if (qv1.a(b8, qv1.k)) {
                                command = rv1.DELETE_PREV_CHAR;
                            } else if (qv1.a(b8, qv1.t)) {
                                command = rv1.DELETE_NEXT_WORD;
                            } else if (qv1.a(b8, qv1.B)) {
                                command = rv1.DESELECT;
                            }
                        } else if (x4 == 8) {
                            long b9 = zn1.b(keyEvent.getKeyCode());
                            if (qv1.a(b9, qv1.v) || qv1.a(b9, qv1.J)) {
                                command = rv1.SELECT_LINE_START;
                            } else if (qv1.a(b9, qv1.w) || qv1.a(b9, qv1.K)) {
                                command = rv1.SELECT_LINE_END;
                            }
                        } else if (x4 == 1 && qv1.a(zn1.b(keyEvent.getKeyCode()), qv1.t)) {
                            command = rv1.DELETE_TO_LINE_END;
                        }
                        // Only when every pass misses is the event passed to the AppHelperHub in
                        // CommonKeyMapping.INSTANCE.mapping; the cast throws ClassCastException if
                        // that field holds another type.
                        return command == null ? ((AppHelperHub) CommonKeyMapping.INSTANCE.mapping).mapKeyEventToAction(keyEvent) : command;
                    }
                    return command;
                }
                return command;
        }
    }

    /**
     * Empty: layout changes are ignored.
     */
    public void onLayoutChanged(PopupLayout layout, int i, int i2) {
    }

    /**
     * keyMode is stored as given, and only 10 picks the alternative table.
     */
    public AppHelperHub(byte keyMode) {
        this.keyMode = keyMode;
    }

    /**
     * The source is ignored and keyMode is fixed at 2, which selects the default table.
     */
    public AppHelperHub(dm1 source) {
        this.keyMode = (byte) 2;
    }
}
