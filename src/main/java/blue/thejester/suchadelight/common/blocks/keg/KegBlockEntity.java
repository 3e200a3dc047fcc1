/*
 * Keeps the state of one keg: a five-slot inventory with four single-item ingredient slots and one
 * output slot, plus timers, stored experience, an output container and the running brewing recipe.
 * tryStartCraft matches the ingredients to a brewing recipe, replaces them with their remainders
 * and resets the timers. serverTick then advances progress only while the keg is closed and winds
 * it back while it is open. At completion the result, its container and its experience are stored
 * and the block state is set to DONE. getOutput hands the result to a player who holds the right
 * container, and the renderer reads the same inventory to draw the contents.
 */
package blue.thejester.suchadelight.common.blocks.keg;

import blue.thejester.suchadelight.common.network.ItemStackS2CPacket;
import blue.thejester.suchadelight.common.network.SADMessages;
import blue.thejester.suchadelight.common.recipe.BrewingRecipe;
import blue.thejester.suchadelight.common.registry.SADBlockEntities;
import blue.thejester.suchadelight.common.registry.SADRecipeTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RecipeWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vectorwing.farmersdelight.common.mixin.accessor.RecipeManagerAccessor;

public class KegBlockEntity extends BlockEntity {
    /**
     * Slots 0 to 3 hold ingredients and slot 4 holds the brewed result, so every loop bounded by
     * OUTPUT_SLOT touches only the ingredient slots.
     */
    public static final int OUTPUT_SLOT = 4;
    public static final int INVENTORY_SIZE = OUTPUT_SLOT + 1;

    private static final String INVENTORY_NBT_TAG = "inventory";

    /**
     * Changes to any slot mark the entity changed and are pushed to clients in a packet, and each
     * slot holds one item at most.
     */
    private final ItemStackHandler inventory;
    // Input handler exposed from the top while the keg is open, idle and holds no output
    private final LazyOptional<IItemHandler> inputHandler;

    /**
     * Experience granted by the finished recipe, paid out when the result is taken.
     */
    private float xpStored;

    /**
     * Index 0 is elapsed cook time and index 1 is the total needed; both are also saved to and
     * loaded from NBT.
     */
    protected final ContainerData cookingPotData;

    /**
     * Container the finished recipe names for taking its output; it stays empty until a recipe
     * completes.
     */
    private ItemStack mealContainerStack;

    /**
     * The recipe is kept both as a resolved object and as its id. After loading, only the id is
     * known, and getActiveRecipe turns it back into a recipe once a level is present.
     */
    private ResourceLocation runningRecipeResource;
    private BrewingRecipe runningRecipe = null;



    public KegBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {
        super(SADBlockEntities.KEG_BLOCK_ENTITY.get(), pWorldPosition, pBlockState);
        xpStored = 0;
        inventory = createHandler();
        this.inputHandler = LazyOptional.of(() -> new KegItemHandler(inventory, Direction.UP));
        this.mealContainerStack = ItemStack.f_41583_;
        this.cookingPotData =new SimpleContainerData(2);
    }

    private int getCookTime() {
        return this.cookingPotData.m_6413_(0);
    }

    private int getCookTimeTotal() {
        return this.cookingPotData.m_6413_(1);
    }

    private void setCookTime(int value) {
        this.cookingPotData.m_8050_(0, value);
    }

    private void setCookTimeTotal(int value) {
        this.cookingPotData.m_8050_(1, value);
    }

    private ItemStackHandler createHandler() {
        return new ItemStackHandler(INVENTORY_SIZE) {
            @Override
            protected void onContentsChanged(int slot) {
                KegBlockEntity.this.m_6596_();
                if (!KegBlockEntity.this.f_58857_.m_5776_()) {
                    SADMessages.sendToClients(new ItemStackS2CPacket(this, KegBlockEntity.this.f_58858_));
                }
            }
            @Override
            public int getSlotLimit(int slot) {
                return 1;
            }
        };
    }

    public void setHandler(ItemStackHandler itemStackHandler) {
        for (int i = 0; i < itemStackHandler.getSlots(); i++) {
            inventory.setStackInSlot(i, itemStackHandler.getStackInSlot(i));
        }
    }

    //region Basic Keg operations
    /**
     * An item handler is only available from above (or without a side) while the keg is open,
     * has no running recipe and holds no output.
     */
    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // All five conditions must hold, so automation from above can insert only into an open,
        // idle and empty keg. Every other request falls through to the superclass.
        if (cap.equals(ForgeCapabilities.ITEM_HANDLER) && m_58900_().m_61143_(KegBlock.OPEN) && !hasActiveRecipe() &&
                (side == null || side.equals(Direction.UP)) && !hasOutput()) {
            return inputHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps()
    {
        super.invalidateCaps();
        // Invalidates the top handler too, so holders of the cast LazyOptional stop using it once
        // the entity's capabilities are withdrawn.
        inputHandler.invalidate();
    }

    @Override
    protected void m_183515_(CompoundTag compound) {
        compound.m_128365_(INVENTORY_NBT_TAG, inventory.serializeNBT());
        compound.m_128365_("Container", this.mealContainerStack.serializeNBT());
        compound.m_128350_("xpStored", xpStored);
        compound.m_128405_("cookingTime",getCookTime());
        compound.m_128405_("cookingTimeTotal", getCookTimeTotal());
        // No running recipe is stored as an empty string, and loading maps that back to null.
        compound.m_128359_("runningRecipe", runningRecipeResource == null ? "" : runningRecipeResource.toString());
        super.m_183515_(compound);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        inventory.deserializeNBT(nbt.m_128469_(INVENTORY_NBT_TAG));
        this.mealContainerStack = ItemStack.m_41712_(nbt.m_128469_("Container"));
        this.xpStored = nbt.m_128457_("xpStored");
        setCookTime(nbt.m_128451_("cookingTime"));
        setCookTimeTotal(nbt.m_128451_("cookingTimeTotal"));
        String recipeName = nbt.m_128461_("runningRecipe");
        // Only the id is restored here; the recipe object is looked up lazily, because the recipe
        // manager is reached through the level.
        this.runningRecipeResource = recipeName.isEmpty() ? null : new ResourceLocation(recipeName);
    }

    /**
     * Only the ingredient slots are copied into the temporary container, so the brewed output in
     * slot 4 is not dropped here, and nothing is dropped when there is no level.
     */
    public void dropContents() {
        SimpleContainer inv = new SimpleContainer(inventory.getSlots());
        for (int i = 0; i < OUTPUT_SLOT; i++) {
            inv.m_6836_(i, inventory.getStackInSlot(i));
        }
        if (this.f_58857_ != null) {
            Containers.m_19002_(this.f_58857_, this.f_58858_, inv);
        }
    }

    /**
     * True as soon as one of slots 0 to 3 is non-empty; the output slot is ignored.
     */
    public boolean hasInput(){
        for (int i = 0; i < OUTPUT_SLOT; i++) {
            if (!inventory.getStackInSlot(i).m_41619_()) {
                return true;
            }
        }
        return false;
    }
    //endregion

    //region Fermentation Tick
    public static void serverTick(Level level, BlockPos blockPos, BlockState blockState, KegBlockEntity blockEntity) {
        // Only the server advances the brew; clients animate in clientTick.
        if (level.m_5776_()) {
            return;
        }
        boolean checkState = false;
        if (blockState.m_61143_(KegBlock.OPEN)) {
            // An open keg loses 2 ticks of progress per tick, bounded to 0 through the total. The
            // progress state is still rechecked, so the stage shown can drop back, for example
            // from WORK_2 to WORK_1.
            blockEntity.setCookTime(Mth.m_14045_(blockEntity.getCookTime() - 2, 0, blockEntity.getCookTimeTotal()));
            checkState = blockEntity.hasActiveRecipe() && level.m_46749_(blockPos);
        } else if (blockEntity.hasActiveRecipe() && level.m_46749_(blockPos)) {
            // loaded and working
            int progress =  (32 - level.m_45524_(blockPos, 0));
            // Progress per tick is 32 minus the light value read at the keg. A value of 0 adds 32
            // and a value of 15 adds 17, so with a total of 320 the brew finishes after 10 or 19
            // ticks.
            blockEntity.setCookTime(Mth.m_14045_(blockEntity.getCookTime() + progress, 0, blockEntity.getCookTimeTotal()));
            checkState = true;
            // When the result is stored, the output slot becomes non-empty, and that alone closes
            // the top handler and blocks addStack until the output is taken.
            if (blockEntity.getCookTime() >= blockEntity.getCookTimeTotal()) {
                // We Got output!
                blockEntity.inventory.setStackInSlot(OUTPUT_SLOT, blockEntity.getActiveRecipe().m_8043_().m_41777_());
                blockEntity.mealContainerStack = blockEntity.getActiveRecipe().getOutputContainer().m_41777_();
                blockEntity.xpStored = blockEntity.getActiveRecipe().getExperience();
                // The recipe is cleared and the progress pass below skipped, so it cannot
                // overwrite DONE with a working state.
                blockEntity.setActiveRecipe(null);
                checkState = false;
                level.m_46597_(blockPos, level.m_8055_(blockPos).m_61124_(KegBlock.STATE, KegBlock.KegState.DONE));
            }
        }

        // The block state is written only when the stage changes, which avoids a block update on
        // every tick.
        if (checkState) {
            KegBlock.KegState prevState = blockState.m_61143_(KegBlock.STATE);
            KegBlock.KegState newState = blockEntity.getProgressState();
            if (!prevState.equals(newState)) {
                level.m_46597_(blockPos, level.m_8055_(blockPos).m_61124_(KegBlock.STATE, newState));
            }
        }
    }

    /**
     * Whole experience is always granted, and the fraction becomes one extra point at that
     * probability. For example, 2.3 gives 2 points, or 3 points with a 30% chance.
     */
    private static void splitAndSpawnExperience(ServerLevel pLevel, Vec3 pos, float pExperience) {
        int expTotal = Mth.m_14143_(pExperience);
        float expFraction = Mth.m_14187_(pExperience);
        if (expFraction != 0.0F && Math.random() < expFraction) {
            expTotal++;
        }

        ExperienceOrb.m_147082_(pLevel, pos, expTotal);
    }

    private boolean hasActiveRecipe() {
        return getActiveRecipe() != null;
    }
    //endregion

    //region Client Tick

    public static void clientTick(Level level, BlockPos pos, BlockState state, KegBlockEntity kegEntity) {
        // Two independent 20% rolls spawn particles while the block is in a working state. The
        // second roll is scaled by one minus light/16, so it fires less often in brighter spots.
        RandomSource rng = level.f_46441_;

        if (rng.m_188501_() < 0.2F && kegEntity.inWorkingState(state)) {
            Direction face = Direction.Plane.HORIZONTAL.m_235690_(rng);
            float rv1 = rng.m_188501_() - 0.5F;
            float rv2 = rng.m_188501_() - 0.5F;
            // Picks a random horizontal face and starts 0.3 from the centre towards it. The offset
            // along that face, up to 0.3 either way, uses the axis the face does not point along.
            float x = pos.m_123341_() + 0.5F + face.m_122436_().m_123341_() * 0.3F + Mth.m_14040_((float)face.m_122436_().m_123343_()) * rv1 * 0.6F;
            float z = pos.m_123343_() + 0.5F + face.m_122436_().m_123343_() * 0.3F + Mth.m_14040_((float)face.m_122436_().m_123341_()) * rv2 * 0.6F;
            float y = pos.m_123342_() + 1.05F;
            level.m_7106_(ParticleTypes.f_123772_, x, y, z, 0.0D, 0.0D, 0.0D);
        }
        if (rng.m_188501_() < 0.2F * (1.0F - level.m_45524_(pos, 0) / 16.0F) && kegEntity.inWorkingState(state)) {
            Direction face = Direction.Plane.HORIZONTAL.m_235690_(rng);
            float rv1 = rng.m_188501_() - 0.5F;
            float rv2 = rng.m_188501_() - 0.5F;
            float rv3 = rng.m_188501_();
            // These particles start at the face edge, 0.5 from the centre, with a spread of up to
            // 0.5 along the face. The height is 0.1 plus a squared random value, so they cluster
            // near the bottom.
            float x = pos.m_123341_() + 0.5F + face.m_122436_().m_123341_() * 0.5F + Mth.m_14040_((float)face.m_122436_().m_123343_()) * rv1;
            float z = pos.m_123343_() + 0.5F + face.m_122436_().m_123343_() * 0.5F +  Mth.m_14040_((float)face.m_122436_().m_123341_()) * rv2;
            float y = pos.m_123342_() + 0.1F + rv3 * rv3;
            level.m_7106_(ParticleTypes.f_123797_, x, y, z, 0.0D, 0.0D, 0.0D);
        }
    }

    private boolean inWorkingState(BlockState state) {
        return KegBlock.KegState.isWorking(state);
    }
    //endregion

    //region Recipe Stuff
    private void setActiveRecipe(BrewingRecipe recipe) {
        // The id is set with the object, so what is saved always matches the recipe in use;
        // passing null clears both.
        this.runningRecipe = recipe;
        this.runningRecipeResource = recipe == null ? null : recipe.m_6423_();
    }

    /**
     * Returns null without a level. Otherwise it prefers the cached object and falls back to
     * resolving the saved id.
     */
    private BrewingRecipe getActiveRecipe() {
        if (f_58857_ == null) {
            return null;
        }
        if (runningRecipe != null) {
            return runningRecipe;
        }
        if (runningRecipeResource == null) {
            return null;
        }
        // The id is resolved straight from the brewing recipe map; an id that is unknown or of the
        // wrong type is dropped.
        Recipe<RecipeWrapper> recipe = ((RecipeManagerAccessor)f_58857_.m_7465_()).getRecipeMap(SADRecipeTypes.BREWING.get()).get(runningRecipeResource);
        // The recursive call below ends after one more step, because either runningRecipe is now
        // set or runningRecipeResource is now null.
        if (recipe instanceof BrewingRecipe br) {
            runningRecipe = br;
        } else {
            // Bad reference! clean it
            runningRecipeResource = null;
        }
        // might as well try do it recursively.
        return getActiveRecipe();
    }
    //endregion

    //region Progress Stuff
    private KegBlock.KegState getProgressState() {
        // Splits progress into thirds. For example, 150 of 300 gives 1.5, which truncates to 1 and
        // so WORK_1, and anything from 2 up, including a finished timer, is WORK_2. With a total
        // of 0 the float division gives NaN (cast to 0) or infinity (cast to the int maximum, so
        // WORK_2).
        int stage = (int) (getCookTime() * 3f / getCookTimeTotal());
        return switch (stage) {
            case 0 -> KegBlock.KegState.WORK_0;
            case 1 -> KegBlock.KegState.WORK_1;
            default -> KegBlock.KegState.WORK_2;
        };
    }
    //endregion

    //region HandlerRelated
    public boolean addStack(ItemStack stack) {
        // Items with extra data are refused, as is any input while an output waits. Only a plain
        // new stack of the same item is stored, and one item is taken from the given stack.
        if (!stack.m_41782_() && !stack.m_41619_() && !hasOutput()) {
            for (int i = 0; i < OUTPUT_SLOT; i++) {
                if (inventory.getStackInSlot(i).m_41619_()) {
                    inventory.setStackInSlot(i, new ItemStack(stack.m_41720_()));
                    stack.m_41774_(1);
                    return true;
                }
            }

        }
        return false;
    }

    public boolean removeStack(Player player) {
        // Scans from the last ingredient slot down, so the most recently filled slot is emptied
        // first. The item goes to the player, or is dropped at the player if the inventory will
        // not take it.
        for (int i = OUTPUT_SLOT -1; i >= 0; i--) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (!stack.m_41619_()) {
                inventory.setStackInSlot(i, ItemStack.f_41583_);
                if (!player.m_150109_().m_36054_(stack)) {
                    player.m_36176_(stack, false);
                }
                return true;
            }
        }
        return false;
    }

    public ItemStack getMeal(){
        return inventory.getStackInSlot(OUTPUT_SLOT);
    }

    public ItemStack getContainer() {
        // The container recorded at completion wins. Only when none was stored does the meal's own
        // crafting remainder decide.
        if (!mealContainerStack.m_41619_()) {
            return mealContainerStack;
        }
        return getMeal().getCraftingRemainingItem();
    }

    public List<ItemStack> getIngredients(boolean clearSlots)
    {
        // The list holds the stacks the handler returns; with clearSlots each slot is emptied
        // after its stack is added.
        ArrayList<ItemStack> inv = new ArrayList<>();
        for (int i = 0; i < OUTPUT_SLOT; i++) {
            if ( !inventory.getStackInSlot(i).m_41619_()) {
                inv.add(inventory.getStackInSlot(i));
                if (clearSlots)
                    inventory.setStackInSlot(i, ItemStack.f_41583_);
            }
        }
        return inv;
    }

    public List<ItemStack> getIngredients() {
        return getIngredients(false);
    }

    /**
     * Counts filled ingredient slots, 0 to 4.
     */
    public int getIngredientCount(){
        int acc = 0;
        for (int i = 0; i < OUTPUT_SLOT; i++) {
            if ( !inventory.getStackInSlot(i).m_41619_()) {
                acc++;
            }
        }
        return acc;
    }
    //endregion

    //region Inventory related.

    public ItemStack getOutput(ItemStack stack, @Nullable Player player, BlockPos blockPos) {
        // The meal stack is read before the slot is cleared, so the caller receives the stack that
        // was in the slot.
        ItemStack potentialOutput = getMeal();
        Item correctContainer = getContainer().m_41720_();

        boolean success = false;
        // When the required container is Items.f_41852_, nothing has to be held. Otherwise one
        // matching item is used from the held stack; a mismatch returns null and sends the player
        // a status message.
        if (correctContainer == Items.f_41852_) {
            success = true;
        } else if (stack.m_150930_(correctContainer)) {
            stack.m_41774_(1);
            success = true;
        } else if (player != null) {
            player.m_5661_(Component.m_237115_("suchadelight.block.keg.invalid_container"), true);
        }

        if (success) {
            if (player != null) awardExp(player);
            inventory.setStackInSlot(OUTPUT_SLOT, ItemStack.f_41583_);
            // Clearing the output and setting the state to EMPTY needs a level, and the position
            // passed in is where that state is written.
            this.f_58857_.m_46597_(blockPos,
                    this.f_58857_.m_8055_(blockPos).m_61124_(KegBlock.STATE, KegBlock.KegState.EMPTY));
            return potentialOutput;
        }
        return null;
    }

    private void awardExp(Player pPlayer) {
        // Experience orbs are spawned only in a server level, at the player's position.
        if (!pPlayer.f_19853_.f_46443_ && pPlayer.m_9236_() instanceof ServerLevel) {
            splitAndSpawnExperience((ServerLevel) pPlayer.m_9236_(), pPlayer.m_20182_(), this.xpStored);
        }
    }

    public boolean hasOutput() {
        ItemStack potentialOutput = getMeal();
        return !potentialOutput.m_41619_();
    }
    //endregion

    //region STATE MAINTENANCE

    /**
     * Attempt to start that item's craft
     * Does NOT validate the open state of the keg.
     */
    public boolean tryStartCraft() {
        // A running recipe or a waiting output means a craft cannot begin, so nothing is changed.
        if (getActiveRecipe() != null || !getMeal().m_41619_()) {
            // Already in a state that is probably not good.
            return false;
        }
        // The recipe manager matches the whole inventory, output slot included, through the recipe
        // wrapper.
        Optional<BrewingRecipe> recipe = this.f_58857_.m_7465_().m_44015_(SADRecipeTypes.BREWING.get(), new RecipeWrapper(this.inventory), this.f_58857_);
        if (recipe.isPresent()) {
            setActiveRecipe(recipe.get());
            // Replace the consumed ingredients with their crafting remainders.
            for (int i = 0; i < OUTPUT_SLOT; i++){
                inventory.setStackInSlot(i, inventory.getStackInSlot(i).getCraftingRemainingItem());
            }
            // Progress restarts at 0 and the total comes from the matched recipe, so
            // getProgressState starts at WORK_0.
            setCookTime(0);
            setCookTimeTotal(recipe.get().getCookTime());
        } else {
            return false;
        }
        return true;
    }
    //endregion

    //region Dev Related
    public String stateDump() {
        // Builds a readable multi-line summary of slots, output, container, timers and both recipe
        // fields.
        StringBuilder invStringBuilder = new StringBuilder();
        for (int i = 0; i < OUTPUT_SLOT; i++) {
            invStringBuilder.append(inventory.getStackInSlot(i).m_41720_());
            invStringBuilder.append(", ");
        }
        String invString = invStringBuilder.toString();
        String output = inventory.getStackInSlot(OUTPUT_SLOT).m_41720_().toString();
        String container = mealContainerStack.m_41720_().toString();
        String recipe = runningRecipe == null ? "null" : runningRecipe.m_6423_().toString();
        String recipeResource = runningRecipeResource == null ? "null" : runningRecipeResource.toString();
        return "INVENTORY: " + invString +
                "\n OUTPUT: " + output +
                "\n CONTAINER: " + container +
                "\n TIMERS: " + getCookTime() + "/" + getCookTimeTotal() +
                "\n RECIPE: " + recipe +
                "\n RECIPE_R: " + recipeResource;
    }
    //endregion
}
