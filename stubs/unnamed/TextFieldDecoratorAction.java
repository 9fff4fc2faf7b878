package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for TextFieldDecoratorModifierNode's suspend lambdas (0 copy, 1 cut, 2 paste, 4 watch
 * window focus): runs the node's action of that kind.
 */
public final class TextFieldDecoratorAction implements Function2 {
    public final TextFieldDecoratorNode node;
    public final byte kind;

    public TextFieldDecoratorAction(TextFieldDecoratorNode node, Continuation continuation, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        node.runAction(kind);
        return kotlin.Unit.INSTANCE;
    }
}
