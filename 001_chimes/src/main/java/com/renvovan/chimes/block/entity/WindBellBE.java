/*
 * Runs the block entity for a glass wind bell: it keeps a 200-tick swing timer, clears the targets
 * of nearby phantoms while its position is loaded, and carries two optional colour strings.
 * chime() sends block event 1, and method_11004 handles that event by restarting the swing, so the
 * timer is reset both where chime() runs and where the event is received. The colours come in
 * through item components, go out again on the picked item, and are saved and synced under the
 * "Base" and "Tag" keys.
 */
package com.renvovan.chimes.block.entity;

import com.renvovan.chimes.block.ChimesBlocks;
import com.renvovan.chimes.component.ChimesComponents;

import java.util.List;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1593;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;
import net.minecraft.class_9323;
import net.minecraft.class_9473;

public class WindBellBE extends class_2586 {
    /**
     * Optional colour strings that stay null until set from a saved "Base"/"Tag" key or from an
     * item component.
     */
    private String itemBaseColor;
    private String itemTagColor;

    /**
     * Ticks counted while swinging; tick() clears the swing once this reaches 200, which is 10
     * seconds at 20 ticks per second.
     */
    public int chimeTicks;
    public boolean isSwinging;

    public WindBellBE(class_2338 pos, class_2680 state) {
        super(ChimesBlocks.WIND_BELL_BLOCK_ENTITY, pos, state);
    }

    /**
     * Event id 1 is the one chime() sends, and it restarts the swing from zero; other ids go to
     * the parent class.
     */
    @Override
    public boolean method_11004(int id, int type) {
        if (id == 1) {
            this.chimeTicks = 0;
            this.isSwinging = true;
            return true;
        } else {
            return super.method_11004(id, type);
        }
    }

    public void fromItem(class_1799 stack) {
        this.method_58683(stack);
    }

    /**
     * Builds a fresh bell item and copies in this entity's components, so the colours added by
     * method_57567 travel with the item.
     */
    public class_1799 getItem() {
        class_1799 itemStack = new class_1799(() -> ChimesBlocks.GLASSBELLSITEM);
        itemStack.method_57365(this.method_57590());
        return itemStack;
    }

    public void tick() {
        // The box is this block expanded by 25 on every side, a region 51 blocks wide on each axis
        // centred on the bell.
        class_238 aabb = new class_238(this.method_11016()).method_1009(25.0D, 25.0D, 25.0D);
        List<class_1593> list = this.field_11863.method_18467(class_1593.class, aabb);

        // The counters and phantoms are only touched while this position is loaded; the entity
        // query above runs either way.
        if (this.field_11863.method_8477(this.field_11867)) {
            if (isSwinging) {
                chimeTicks++;
            }

            // Nearby phantoms lose their target
            if (!list.isEmpty()) {
                for (class_1593 phantom : list) {
                    if (phantom.method_5968() != null) {
                        phantom.method_5980(null);
                    }
                }
            }

            if (chimeTicks >= 200) {
                isSwinging = false;
                chimeTicks = 0;
            }
        }
    }

    /**
     * Calling this during a swing adds another full 200 ticks from now instead of stacking swings.
     */
    public void chime() {
        class_2338 blockpos = this.method_11016();

        // Chiming if it isn't already chiming or if it is, reset the chiming ticker so it keeps ringing!
        if (isSwinging) {
            chimeTicks = 0;
        }
        else {
            isSwinging = true;
        }
        // Sends event id 1 with data 0, which method_11004 receives.
        this.field_11863.method_8427(blockpos, this.method_11010().method_26204(), 1, 0);
    }

    @Override
    protected void method_11007(class_11372 output) {
        super.method_11007(output);
        
        // A key is written only for a non-null colour, and method_11014 reads with ifPresent, so a
        // missing key leaves the field as it was.
        if (this.itemBaseColor != null) {
            output.method_71469("Base", this.itemBaseColor);
        }
        if (this.itemTagColor != null) {
            output.method_71469("Tag", this.itemTagColor);
        }
    }

    @Override
    protected void method_11014(class_11368 input) {
        super.method_11014(input);
        input.method_71441("Base").ifPresent((s) -> this.itemBaseColor = s);
        input.method_71441("Tag").ifPresent((s) -> this.itemTagColor = s);
    }

    @Override
    protected void method_57568(class_9473 dataComponentGetter) {
        super.method_57568(dataComponentGetter);

        // A component that is absent does not overwrite a colour that is already set.
        if (dataComponentGetter.method_58694(ChimesComponents.GLASS_BELL_BASE_COLOR) != null) {
            this.itemBaseColor = dataComponentGetter.method_58694(ChimesComponents.GLASS_BELL_BASE_COLOR);
        }

        if (dataComponentGetter.method_58694(ChimesComponents.GLASS_BELL_TAG_COLOR) != null) {
            this.itemTagColor = dataComponentGetter.method_58694(ChimesComponents.GLASS_BELL_TAG_COLOR);
        }
    }

    @Override
    protected void method_57567(class_9323.class_9324 componentMapBuilder) {
        super.method_57567(componentMapBuilder);
        componentMapBuilder.method_57840(ChimesComponents.GLASS_BELL_BASE_COLOR, this.itemBaseColor);
        componentMapBuilder.method_57840(ChimesComponents.GLASS_BELL_TAG_COLOR, this.itemTagColor);
    }

    public class_2622 getUpdatePacket() {
        return class_2622.method_38585(this);
    }

    /**
     * The sync tag is built empty, without the parent's data, and holds only the colours under the
     * same keys as the save; the swing state is not included.
     */
    @Override
    public class_2487 method_16887(class_7225.class_7874 provider) {
        class_2487 syncTag = new class_2487();

        if (this.itemBaseColor != null) {
            syncTag.method_10582("Base", this.itemBaseColor);
        }

        if (this.itemTagColor != null) {
            syncTag.method_10582("Tag", this.itemTagColor);
        }

        return syncTag;
    }

    /**
     * For a bell at (10, 64, 10) the corners are (10, 65, 10) and (11, 62, 11), a one-block column
     * reaching from one block above the bell down to two below.
     */
    public class_238 getRenderBoundingBox() {
        return new class_238(this.method_11016().method_10263(), this.method_11016().method_10264() + 1, this.method_11016().method_10260(), this.method_11016().method_10263() + 1,  this.method_11016().method_10264() - 2, this.method_11016().method_10260() + 1);
    }

    /**
     * Returns the same box as the overload without arguments, built from this entity's own
     * position.
     */
    public class_238 getRenderBoundingBox(WindBellBE blockEntity) {
        return new class_238(this.method_11016().method_10263(), this.method_11016().method_10264() + 1, this.method_11016().method_10260(), this.method_11016().method_10263() + 1,  this.method_11016().method_10264() - 2, this.method_11016().method_10260() + 1);
    }


}
