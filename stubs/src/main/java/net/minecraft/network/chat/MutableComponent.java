// Stand-in for Minecraft's MutableComponent (not the real class): a translation key or literal text.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final boolean translatable;
    private final String text;

    MutableComponent(boolean translatable, String text) {
        this.translatable = translatable;
        this.text = text;
    }

    public boolean isTranslatable() {
        return translatable;
    }

    @Override
    public String getString() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent c && c.translatable == translatable && c.text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 2 + (translatable ? 1 : 0);
    }

    @Override
    public String toString() {
        return (translatable ? "translatable:" : "literal:") + text;
    }
}
