package unnamed;

public abstract class DrawCommand {
    public abstract void draw(float alpha, long size, DrawTarget layoutDirection);
}
