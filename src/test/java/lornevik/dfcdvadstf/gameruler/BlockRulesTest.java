package lornevik.dfcdvadstf.gameruler;

import net.minecraft.block.BlockPortal;
import net.minecraft.block.BlockVine;
import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.world.World;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class BlockRulesTest extends GameTest {

    @Test
    public void allowEnteringNetherUsingPortals() {
        BlockPortal portal = new BlockPortal();
        Entity entity = new Entity(world);
        // Made in dimension -1: with the rule off it still gets inPortal set while the overworld
        // entity does not, so the rule does not block a portal touched inside the nether.
        Entity inNether = new Entity(server.world(-1));
        set(GameRuleHelper.ALLOW_ENTERING_NETHER_USING_PORTALS, "false");
        portal.onEntityCollidedWithBlock(world, 0, 64, 0, entity);
        portal.onEntityCollidedWithBlock(inNether.field_70170_p, 0, 64, 0, inNether);
        assertFalse(entity.inPortal);
        assertTrue(inNether.inPortal);
        set(GameRuleHelper.ALLOW_ENTERING_NETHER_USING_PORTALS, "true");
        portal.onEntityCollidedWithBlock(world, 0, 64, 0, entity);
        assertTrue(entity.inPortal);
    }

    @Test
    public void spreadVines() {
        BlockVine vine = new BlockVine();
        world.setBlock(0, 64, 0, vine);
        set(GameRuleHelper.SPREAD_VINES, "false");
        vine.updateTick(world, 0, 64, 0, world.field_73012_v);
        // field_150350_a is what the vine stub counts as free, so the block below staying so means
        // the growth was skipped.
        assertSame(Blocks.field_150350_a, world.func_147439_a(0, 63, 0));
        set(GameRuleHelper.SPREAD_VINES, "true");
        vine.updateTick(world, 0, 64, 0, world.field_73012_v);
        assertSame(vine, world.func_147439_a(0, 63, 0));
    }

    @Test
    public void commandBlocksWork() {
        CommandBlockLogic logic = new CommandBlockLogic();
        logic.func_145755_a(world);
        assertEquals(1, logic.getSuccessCount());
        set(GameRuleHelper.COMMAND_BLOCKS_WORK, "false");
        logic.func_145755_a(world);
        // Success count 0 with one recorded run means the off rule both skipped the command and
        // reset the count the first run left at 1.
        assertEquals(0, logic.getSuccessCount());
        assertEquals(1, logic.commandsRun.size());
    }

    @Test
    public void spawnerBlocksWork() {
        // func_98271_a is overridden so the spawner reads rules from, and adds its entity to, the
        // test world.
        MobSpawnerBaseLogic spawner = new MobSpawnerBaseLogic() {
            @Override
            public World func_98271_a() { return world; }
        };
        set(GameRuleHelper.SPAWNER_BLOCKS_WORK, "false");
        spawner.updateSpawner();
        assertTrue(world.field_72996_f.isEmpty());
        set(GameRuleHelper.SPAWNER_BLOCKS_WORK, "true");
        spawner.updateSpawner();
        assertEquals(1, world.field_72996_f.size());
    }
}
