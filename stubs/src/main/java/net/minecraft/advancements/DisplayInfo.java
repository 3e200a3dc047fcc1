// Stand-in for Minecraft's DisplayInfo (not the real class): an advancement's icon, title, description, background, frame and flags.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class DisplayInfo {
    private final Item icon;
    private final Component title;
    private final Component description;
    private final ResourceLocation background;
    private final FrameType frame;
    private final boolean showToast;
    private final boolean announceChat;
    private final boolean hidden;

    public DisplayInfo(Item icon, Component title, Component description, ResourceLocation background,
            FrameType frame, boolean showToast, boolean announceChat, boolean hidden) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.background = background;
        this.frame = frame;
        this.showToast = showToast;
        this.announceChat = announceChat;
        this.hidden = hidden;
    }

    public Item getIcon() {
        return icon;
    }

    // serializeToJson
    public JsonObject m_14979_() {
        JsonObject json = new JsonObject();
        JsonObject iconJson = new JsonObject();
        // Minecraft's icon is an ItemStack and also writes its NBT here, while this stub keeps
        // only the Item.
        iconJson.addProperty("item", ForgeRegistries.ITEMS.getKey(icon).toString());
        json.add("icon", iconJson);
        json.add("title", componentJson(title));
        json.add("description", componentJson(description));
        if (background != null)
            json.addProperty("background", background.toString());
        json.addProperty("frame", frame.m_15548_());
        json.addProperty("show_toast", showToast);
        json.addProperty("announce_to_chat", announceChat);
        json.addProperty("hidden", hidden);
        return json;
    }

    private static JsonObject componentJson(Component component) {
        JsonObject json = new JsonObject();
        boolean translatable = component instanceof MutableComponent m && m.isTranslatable();
        // Minecraft writes titles and descriptions as full component JSON through
        // Component.Serializer, while this stub writes a single "translate" or "text" key holding
        // getString().
        json.addProperty(translatable ? "translate" : "text", component.getString());
        return json;
    }
}
