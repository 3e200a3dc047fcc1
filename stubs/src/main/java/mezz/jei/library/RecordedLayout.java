// Stand-in for JEI's recipe layout (not the real class): records each slot a category adds, with its role, position and ingredients.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.List;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class RecordedLayout implements IRecipeLayoutBuilder, IRecipeSlotsView {
    public final List<Slot> slots = new ArrayList<>();

    @Override
    public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
        Slot slot = new Slot(role, x, y);
        slots.add(slot);
        return slot;
    }

    public List<Slot> slots(RecipeIngredientRole role) {
        return slots.stream().filter(s -> s.role == role).toList();
    }

    public static class Slot implements IRecipeSlotBuilder {
        public final RecipeIngredientRole role;
        public final int x;
        public final int y;
        // Ingredients as given: Ingredient or ItemStack, in order.
        public final List<Object> ingredients = new ArrayList<>();

        public Slot(RecipeIngredientRole role, int x, int y) {
            this.role = role;
            this.x = x;
            this.y = y;
        }

        @Override
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            ingredients.add(ingredient);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            ingredients.add(stack);
            return this;
        }

        // The stacks the slot shows: an Ingredient's matching stacks, or the stack itself.
        public List<ItemStack> itemStacks() {
            List<ItemStack> stacks = new ArrayList<>();
            for (Object o : ingredients) {
                if (o instanceof Ingredient ingredient) {
                    stacks.addAll(List.of(ingredient.m_43908_()));
                } else {
                    stacks.add((ItemStack) o);
                }
            }
            return stacks;
        }
    }
}
