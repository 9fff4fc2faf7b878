/*
 * Supplies one of a fixed set of default values, chosen by the type byte given at construction.
 * Several cases build a new object on each call, such as random numbers and UUIDs, a frame clock
 * scope, the scheme parser map and holders. Others return shared constants, null or
 * EmptyValue.INSTANCE, while cases 3 through 7 raise an error instead of returning. Types without
 * a case, including 12 to 14, return EmptyValue.INSTANCE.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import java.util.UUID;

public final class SwitchProvider implements ValueSupplier {
    public final byte type;

    public SwitchProvider(byte b) {
		this.type = b;
	}

	@Override
	public final Object invoke() {
	    Object emptyValue = EmptyValue.INSTANCE;

		switch (this.type) {
        case 0:
        	RandomHolder randomHolder = RandomSource.DEFAULT;

            // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 to
            // 2147483647, which is Integer.MAX_VALUE. The sum therefore cannot overflow, and
            // values below 65536 never occur.
            return Integer.valueOf(65536 + RandomSource.DEFAULT.impl().nextInt(2147418112));

        case 1:
        	// Case 1 returns the UUID as a String, while cases 8 and 10 return the UUID object
        	// itself.
        	return UUID.randomUUID().toString();

        case 2:
        	ThemeHolder themeHolder = Themes.ACTIVE;

            return PageContent.INSTANCE;

        case 3:
        	// If noLocalProvidedFor returns normally, throw null raises a NullPointerException, so
        	// none of cases 3 to 7 ever returns a value.
        	ProvidedValues.noLocalProvidedFor("LocalConfiguration");
        	throw null;

        case 4:
        	ProvidedValues.noLocalProvidedFor("LocalContext");
        	throw null;

        case 5:
        	ProvidedValues.noLocalProvidedFor("LocalImageVectorCache");
        	throw null;

        case 6:
        	ProvidedValues.noLocalProvidedFor("LocalResourceIdCache");
        	throw null;

        case 7:
        	ProvidedValues.noLocalProvidedFor("LocalView");
        	throw null;

        case 8:
        	return UUID.randomUUID();

        case 9:
        	return "DEFAULT_TEST_TAG";

        case 10:
        	return UUID.randomUUID();

        case 11:
        	Object object = FrameClock.DEFAULT;
        	Choreographer choreographer;

        	// Choreographer.getInstance returns the instance for the calling thread's looper. Off
        	// the main thread, the value instead comes from runBlocking on the main dispatcher,
        	// which blocks this thread until that call returns.
        	if (Looper.myLooper() == Looper.getMainLooper()) {
	            choreographer = Choreographer.getInstance();
	        }
	        else {
	            CoroutineContextKey dispatchers = DefaultDispatchers.DEFAULT;
	            choreographer = (Choreographer)Blocking.runBlocking(MainDispatchers.MAIN, new CoreLambda(2, null, (byte)0));
	        }

	        // The frame clock pairs the choreographer with an async handler on the main looper,
	        // and that same handler is passed again to build the returned scope.
	        Handler handler = HandlerFactory.createAsync(Looper.getMainLooper());
	        FrameClock frame = new FrameClock(choreographer, handler);

	        return Helpers.frameClockScope(frame, frame.handler);

        case 12:
            return emptyValue;

        case 13:
        	return emptyValue;

        case 14:
        	return emptyValue;

        case 15:
        	ResolvedPair[] pairs = new ResolvedPair[] {

    	    		 new ResolvedPair("vmess://", new ProxyUriParser(1, VmessParser.INSTANCE, VmessParser.class, "parse",
    	    			      "parse(Ljava/lang/String;)Lcom/belvetec/ang/dto/entities/ProfileItem;",
    	    			      0, (byte)3)),

    	              new ResolvedPair("ss://", new ProxyUriParser(1, ShadowsocksParser.INSTANCE, ShadowsocksParser.class, "parse",
    	                      "parse(Ljava/lang/String;)Lcom/belvetec/ang/dto/entities/ProfileItem;",
    	                      0, (byte)4)),

    	              new ResolvedPair("socks://", new ProxyUriParser(1, SocksParser.INSTANCE, SocksParser.class, "parse",
    	                      "parse(Ljava/lang/String;)Lcom/belvetec/ang/dto/entities/ProfileItem;",
    	                      0, (byte)5)),

    	              new ResolvedPair("socks4://", new ProxyUriParser(1, SocksParser.INSTANCE, SocksParser.class, "parse",
    	                      "parse(Ljava/lang/String;)Lcom/belvetec/ang/dto/entities/ProfileItem;",
    	                      0, (byte)6)),

    	              new ResolvedPair("socks5://", new ProxyUriParser(1, SocksParser.INSTANCE, SocksParser.class, "parse",
    	                      "parse(Ljava/lang/String;)Lcom/belvetec/ang/dto/entities/ProfileItem;",
    	                      0, (byte)7)),

    	              new ResolvedPair("trojan://", new ProxyUriParser(1, EmptyInputFilter.INSTANCE, EmptyInputFilter.class, "parse",
    	                      "parse(Ljava/lang/String;)Lcom/belvetec/ang/dto/entities/ProfileItem;",
    	                      0, (byte)8)),

    	              new ResolvedPair("vless://", new ProxyUriParser(1, VlessParser.INSTANCE, VlessParser.class, "parse",
    	                      "parse(Ljava/lang/String;)Lcom/belvetec/ang/dto/entities/ProfileItem;",
    	                      0, (byte)9)),

    	              new ResolvedPair("wireguard://", new ProxyUriParser(1, WireguardParser.INSTANCE, WireguardParser.class, "parse",
    	                      "parse(Ljava/lang/String;)Lcom/belvetec/ang/dto/entities/ProfileItem;",
    	                      0, (byte)10)),

    	              new ResolvedPair("hysteria2://", new ProxyUriParser(1, Hysteria2Parser.instance, Hysteria2Parser.class, "parse",
    	                      "parse(Ljava/lang/String;)Lcom/belvetec/ang/dto/entities/ProfileItem;",
    	                      0, (byte)11)),

    	              new ResolvedPair("masque://", new ProxyUriParser(1, MasqueParser.INSTANCE, MasqueParser.class, "parse",
    	                      "parse(Ljava/lang/String;)Lcom/belvetec/ang/dto/entities/ProfileItem;",
    	                      0, (byte)1)),

    	              new ResolvedPair("http://", new ProxyUriParser(1, HttpParser.INSTANCE, HttpParser.class, "parse",
    	                      "parse(Ljava/lang/String;)Lcom/belvetec/ang/dto/entities/ProfileItem;",
    	                      0, (byte)5)),

    	              new ResolvedPair("hy2://", new ProxyUriParser(1, Hysteria2Parser.instance, Hysteria2Parser.class, "parse",
    	                      "parse(Ljava/lang/String;)Lcom/belvetec/ang/dto/entities/ProfileItem;",
    	                      0, (byte)2))};

        	return MapHelpers.mapOf(pairs);

        case 16:
        	LocalValue defaultHolder = DefaultHolders.INSTANCE;

            return Defaults.INSTANCE;

        case 17:
        	LocalValue sizeHolder = DefaultHolders.INSTANCE;

            return Sizes.DEFAULT;

        case 18:
            // Cases 18 and 22 yield the same Boolean.FALSE provider value, and case 19 yields an
            // empty-string one.
            return ValueProvider.of(Boolean.FALSE);

        case 19:
            return ValueProvider.of("");

        case 20:
        	long hash = Helpers.widen(1308617531);

        	return new SeedHolder(hash);

        case 21:
        	StateHolder flagHolder = BackportedFixQuirk.a;

        	return new FlagHolder();

        case 22:
        	return ValueProvider.of(Boolean.FALSE);

        case 23:
            // Cases 23 and 24 return null, so callers must accept a null value from this supplier.
            return null;

        case 24:
            return null;

        case 25:
            // Returns a new Placeholder on each call, unlike the shared constants returned by the
            // nearby cases.
            return new Placeholder();

        case 26:
        	return BitSets.of(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, -1, 65535);

        case 27:
        	Boolean bool = Boolean.TRUE;

            return bool;

        default:
			return emptyValue;
		}

    }
}
