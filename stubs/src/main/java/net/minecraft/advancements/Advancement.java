// Stand-in for Minecraft's Advancement (not the real class): id, parent, display, rewards, criteria and requirements, built by Advancement.Builder.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class Advancement {
    private final ResourceLocation id;
    private final Advancement parent;
    private final DisplayInfo display;
    private final AdvancementRewards rewards;
    private final Map<String, CriterionTriggerInstance> criteria;
    private final String[][] requirements;

    public Advancement(ResourceLocation id, Advancement parent, DisplayInfo display, AdvancementRewards rewards,
            Map<String, CriterionTriggerInstance> criteria, String[][] requirements) {
        this.id = id;
        this.parent = parent;
        this.display = display;
        this.rewards = rewards;
        this.criteria = criteria;
        this.requirements = requirements;
    }

    // getId
    public ResourceLocation m_138327_() {
        return id;
    }

    // deconstruct: a builder holding the same content (parent by id)
    public Builder m_138313_() {
        return new Builder(parent == null ? null : parent.m_138327_(), display, rewards, criteria, requirements);
    }

    /**
     * Gives only the id, while Minecraft's Advancement.toString also lists the parent, display,
     * rewards, criteria and requirements.
     */
    @Override
    public String toString() {
        return "Advancement{" + id + "}";
    }

    public static class Builder {
        private ResourceLocation parentId;
        private Advancement parent;
        private DisplayInfo display;
        private AdvancementRewards rewards = AdvancementRewards.f_9978_;
        private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
        private String[][] requirements;

        private Builder() {
        }

        private Builder(ResourceLocation parentId, DisplayInfo display, AdvancementRewards rewards,
                Map<String, CriterionTriggerInstance> criteria, String[][] requirements) {
            this.parentId = parentId;
            this.display = display;
            this.rewards = rewards;
            this.criteria.putAll(criteria);
            this.requirements = requirements;
        }

        // advancement
        public static Builder m_138353_() {
            return new Builder();
        }

        // parent(Advancement)
        public Builder m_138398_(Advancement parent) {
            this.parent = parent;
            this.parentId = parent.m_138327_();
            return this;
        }

        // parent(ResourceLocation)
        public Builder m_138396_(ResourceLocation parentId) {
            this.parentId = parentId;
            return this;
        }

        // display(icon, title, description, background, frame, showToast, announceChat, hidden)
        public Builder m_138371_(ItemLike icon, Component title, Component description, ResourceLocation background,
                FrameType frame, boolean showToast, boolean announceChat, boolean hidden) {
            this.display = new DisplayInfo(icon.m_5456_(), title, description, background, frame, showToast,
                    announceChat, hidden);
            return this;
        }

        // rewards(AdvancementRewards.Builder)
        public Builder m_138354_(AdvancementRewards.Builder rewards) {
            this.rewards = rewards.m_10004_();
            return this;
        }

        // addCriterion
        public Builder m_138386_(String name, CriterionTriggerInstance criterion) {
            if (criteria.containsKey(name))
                throw new IllegalArgumentException("Duplicate criterion " + name);
            criteria.put(name, criterion);
            return this;
        }

        // requirements(String[][])
        public Builder m_143951_(String[][] requirements) {
            this.requirements = requirements;
            return this;
        }

        // getCriteria
        public Map<String, CriterionTriggerInstance> m_138405_() {
            return criteria;
        }

        // build: requirements default to every criterion needed (one group each)
        public Advancement m_138403_(ResourceLocation id) {
            if (criteria.isEmpty())
                throw new IllegalStateException("Tried to build incomplete advancement " + id + ": no criteria");
            String[][] reqs = requirements != null ? requirements : andRequirements();
            // The parent passed on is only one set through m_138398_. A parent given by id alone,
            // through m_138396_ or m_138313_, is never looked up, so the result has a null parent.
            // Minecraft's build instead throws an IllegalStateException when it cannot resolve
            // that id.
            return new Advancement(id, parent, display, rewards, new LinkedHashMap<>(criteria), reqs);
        }

        private String[][] andRequirements() {
            String[][] reqs = new String[criteria.size()][];
            int i = 0;
            for (String name : criteria.keySet())
                reqs[i++] = new String[] {name};
            return reqs;
        }

        // save: builds under the id, hands it to the consumer and returns it
        public Advancement m_138389_(Consumer<Advancement> consumer, String id) {
            Advancement advancement = m_138403_(new ResourceLocation(id));
            consumer.accept(advancement);
            return advancement;
        }

        // serializeToJson
        public JsonObject m_138400_() {
            String[][] reqs = requirements != null ? requirements : andRequirements();
            JsonObject json = new JsonObject();
            if (parentId != null)
                json.addProperty("parent", parentId.toString());
            if (display != null)
                json.add("display", display.m_14979_());
            JsonElement rewardsJson = rewards.m_9997_();
            if (!rewardsJson.isJsonNull())
                json.add("rewards", rewardsJson);
            JsonObject criteriaJson = new JsonObject();
            for (Map.Entry<String, CriterionTriggerInstance> e : criteria.entrySet())
                criteriaJson.add(e.getKey(), e.getValue().toJson());
            json.add("criteria", criteriaJson);
            JsonArray requirementsJson = new JsonArray();
            for (String[] group : reqs) {
                JsonArray names = new JsonArray();
                for (String name : group)
                    names.add(name);
                requirementsJson.add(names);
            }
            json.add("requirements", requirementsJson);
            return json;
        }
    }
}
