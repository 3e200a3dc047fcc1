// Stand-in for Minecraft's Component (not the real class): a chat text, either a translation key or a literal.
package net.minecraft.network.chat;

public interface Component {
    // translatable
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(true, key);
    }

    // literal
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(false, text);
    }

    // The translation key (no language files here) or the literal text.
    String getString();
}
