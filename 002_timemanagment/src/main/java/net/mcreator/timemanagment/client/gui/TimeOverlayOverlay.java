package net.mcreator.timemanagment.client.gui;

import net.mcreator.timemanagment.procedures.DateDisplayConditionProcedure;
import net.mcreator.timemanagment.procedures.FriProcProcedure;
import net.mcreator.timemanagment.procedures.MonProcProcedure;
import net.mcreator.timemanagment.procedures.ReturnDate2Procedure;
import net.mcreator.timemanagment.procedures.ReturnDateProcedure;
import net.mcreator.timemanagment.procedures.ReturnFri2Procedure;
import net.mcreator.timemanagment.procedures.ReturnFriProcedure;
import net.mcreator.timemanagment.procedures.ReturnInvalidLetterProcedure;
import net.mcreator.timemanagment.procedures.ReturnMon2Procedure;
import net.mcreator.timemanagment.procedures.ReturnMonProcedure;
import net.mcreator.timemanagment.procedures.ReturnSat2Procedure;
import net.mcreator.timemanagment.procedures.ReturnSatProcedure;
import net.mcreator.timemanagment.procedures.ReturnSun2Procedure;
import net.mcreator.timemanagment.procedures.ReturnSunProcedure;
import net.mcreator.timemanagment.procedures.ReturnTextHours2Procedure;
import net.mcreator.timemanagment.procedures.ReturnTextHoursProcedure;
import net.mcreator.timemanagment.procedures.ReturnTextMinutes2Procedure;
import net.mcreator.timemanagment.procedures.ReturnTextMinutesProcedure;
import net.mcreator.timemanagment.procedures.ReturnThu2Procedure;
import net.mcreator.timemanagment.procedures.ReturnThuProcedure;
import net.mcreator.timemanagment.procedures.ReturnTue2Procedure;
import net.mcreator.timemanagment.procedures.ReturnTueProcedure;
import net.mcreator.timemanagment.procedures.ReturnWed2Procedure;
import net.mcreator.timemanagment.procedures.ReturnWedProcedure;
import net.mcreator.timemanagment.procedures.SatProcProcedure;
import net.mcreator.timemanagment.procedures.SunProcProcedure;
import net.mcreator.timemanagment.procedures.ThuProcProcedure;
import net.mcreator.timemanagment.procedures.TueProcProcedure;
import net.mcreator.timemanagment.procedures.WedProcProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the default game event bus, and only on the client.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class TimeOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGameOverlayEvent.Pre event) {
		// The Pre event fires once per overlay element, so checking for ALL draws this overlay
		// once per frame. Every position is an offset from the screen centre. For example, a width
		// of 480 gives posX 240, which puts the hours at x 424.
		if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
			int w = event.getWindow().m_85445_();
			int h = event.getWindow().m_85446_();
			int posX = w / 2;
			int posY = h / 2;
			Level world = null;
			double x = 0;
			double y = 0;
			double z = 0;
			// entity may be null here, and every procedure below is passed it as is.
			Player entity = Minecraft.m_91087_().f_91074_;
			if (entity != null) {
				world = entity.f_19853_;
				x = entity.m_20185_();
				y = entity.m_20186_();
				z = entity.m_20189_();
			}
			// Each text is drawn twice: a dark grey copy one pixel down-right as a shadow, then the white text
			Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(),
					ReturnTextHours2Procedure.execute(entity), posX + 185, posY - 111, -13421773);
			// -13421773 is 0xFF333333, opaque dark grey, and -1 is 0xFFFFFFFF, opaque white. Each
			// grey copy sits at +1, +1 from its white copy, so move both together.
			Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(),
					ReturnTextMinutes2Procedure.execute(entity), posX + 199, posY - 111, -13421773);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(),
					ReturnTextMinutesProcedure.execute(entity), posX + 198, posY - 112, -1);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(),
					ReturnTextHoursProcedure.execute(entity), posX + 184, posY - 112, -1);
			Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(),
					ReturnInvalidLetterProcedure.execute(entity), posX + 196, posY - 112, -1);
			// This translated label is drawn in the shadow colour, one pixel down and right of the
			// text at 196, and after all the white time texts.
			Minecraft.m_91087_().f_91062_.m_92889_(event.getMatrixStack(),
					new TranslatableComponent("gui.time_managment.time_overlay.label_empty1"), posX + 197, posY - 111,
					-13421773);
			// All day shadows are drawn before any white day text, so no grey copy lands on top of
			// a white glyph. Every day name shares one position, so if more than one condition
			// holds, their texts overlap.
			if (MonProcProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), ReturnMon2Procedure.execute(entity),
						posX + 163, posY - 111, -13421773);
			}
			if (TueProcProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), ReturnTue2Procedure.execute(entity),
						posX + 163, posY - 111, -13421773);
			}
			if (WedProcProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), ReturnWed2Procedure.execute(entity),
						posX + 163, posY - 111, -13421773);
			}
			if (ThuProcProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), ReturnThu2Procedure.execute(entity),
						posX + 163, posY - 111, -13421773);
			}
			if (FriProcProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), ReturnFri2Procedure.execute(entity),
						posX + 163, posY - 111, -13421773);
			}
			if (SatProcProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), ReturnSat2Procedure.execute(entity),
						posX + 163, posY - 111, -13421773);
			}
			if (SunProcProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), ReturnSun2Procedure.execute(entity),
						posX + 163, posY - 111, -13421773);
			}
			if (MonProcProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), ReturnMonProcedure.execute(entity),
						posX + 162, posY - 112, -1);
			}
			if (TueProcProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), ReturnTueProcedure.execute(entity),
						posX + 162, posY - 112, -1);
			}
			if (WedProcProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), ReturnWedProcedure.execute(entity),
						posX + 162, posY - 112, -1);
			}
			if (ThuProcProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), ReturnThuProcedure.execute(entity),
						posX + 162, posY - 112, -1);
			}
			if (FriProcProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), ReturnFriProcedure.execute(entity),
						posX + 162, posY - 112, -1);
			}
			if (SatProcProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), ReturnSatProcedure.execute(entity),
						posX + 162, posY - 112, -1);
			}
			if (SunProcProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), ReturnSunProcedure.execute(entity),
						posX + 162, posY - 112, -1);
			}
			// The date row sits 9 pixels below the time row. Its shadow and its text are each
			// gated by the same condition.
			if (DateDisplayConditionProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(),
						ReturnDate2Procedure.execute(entity), posX + 151, posY - 102, -13421773);
			}
			if (DateDisplayConditionProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(),
						ReturnDateProcedure.execute(entity), posX + 150, posY - 103, -1);
			}
		}
	}
}
