// Stand-in for Minecraft's CriterionTriggerInstance (not the real class): a criterion's trigger id and its conditions as JSON.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    // getCriterion: the trigger's id
    ResourceLocation m_7294_();

    // Stand-in for serializeToJson: the "conditions" object.
    JsonObject conditions();

    // Stand-in helper: {"trigger": id, "conditions": {...}} as an advancement file holds it.
    default JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", m_7294_().toString());
        json.add("conditions", conditions());
        return json;
    }
}
