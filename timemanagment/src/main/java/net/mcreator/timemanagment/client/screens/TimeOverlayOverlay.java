/*
 * Draws a clock and date readout in the top-right corner of the HUD on every frame, before the
 * standard GUI layers are rendered. ReturnOverlayRightCornerProcedure decides whether anything is
 * drawn at all. Each piece of text is drawn twice: first in dark gray one pixel right and down,
 * then in white on top, which gives a hand-made drop shadow. The weekday and date procedures
 * decide which day label appears and whether the date line is shown, and all procedures receive
 * the local player.
 */
package net.mcreator.timemanagment.client.screens;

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
import net.mcreator.timemanagment.procedures.ReturnOverlayRightCornerProcedure;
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
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class TimeOverlayOverlay {
	/**
	 * RenderGuiEvent.Pre fires once per frame before the HUD is rendered, so every procedure
	 * called below runs every frame.
	 */
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// w is used only as the right-hand anchor: every x position below is w minus a fixed
		// offset, so the text follows the corner when the window is resized.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// entity is null when there is no local player, and it is passed to every procedure
		// unchanged, so those procedures must handle null.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// When this returns false, nothing is drawn for this frame.
		if (ReturnOverlayRightCornerProcedure.execute(entity)) {
			// -13421773 is 0xFF333333, an opaque dark gray, and -1 is opaque white. The trailing
			// false draws without the font's own shadow, because the gray copy drawn first at
			// (w-29, 9) acts as the shadow for the white hours at (w-30, 8).
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnTextHours2Procedure.execute(entity), w - 29, 9, -13421773, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnTextMinutes2Procedure.execute(entity), w - 15, 9, -13421773, false);
			// The minutes are drawn white at (w-16, 8), one pixel up and left of their gray copy
			// at (w-15, 9).
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnTextMinutesProcedure.execute(entity), w - 16, 8, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnTextHoursProcedure.execute(entity), w - 30, 8, -1, false);
			// ReturnInvalidLetterProcedure's text sits between the hours and the minutes, at w-18.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnInvalidLetterProcedure.execute(entity), w - 18, 8, -1, false);
			// This text comes from a translation key rather than from a procedure, so it is set in
			// the language file.
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.time_managment.time_overlay.label_empty1"), w - 17, 9, -13421773, false);
			// All seven weekday shadows share (w-51, 9). The *Proc checks therefore decide which
			// label is visible, and any two that were true together would overlap.
			if (MonProcProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnMon2Procedure.execute(entity), w - 51, 9, -13421773, false);
			if (TueProcProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnTue2Procedure.execute(entity), w - 51, 9, -13421773, false);
			if (WedProcProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnWed2Procedure.execute(entity), w - 51, 9, -13421773, false);
			if (ThuProcProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnThu2Procedure.execute(entity), w - 51, 9, -13421773, false);
			if (FriProcProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnFri2Procedure.execute(entity), w - 51, 9, -13421773, false);
			if (SatProcProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnSat2Procedure.execute(entity), w - 51, 9, -13421773, false);
			if (SunProcProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnSun2Procedure.execute(entity), w - 51, 9, -13421773, false);
			// The same seven checks run again for the white pass at (w-52, 8), so each condition
			// procedure is evaluated twice per frame.
			if (MonProcProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnMonProcedure.execute(entity), w - 52, 8, -1, false);
			if (TueProcProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnTueProcedure.execute(entity), w - 52, 8, -1, false);
			if (WedProcProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnWedProcedure.execute(entity), w - 52, 8, -1, false);
			if (ThuProcProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnThuProcedure.execute(entity), w - 52, 8, -1, false);
			if (FriProcProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnFriProcedure.execute(entity), w - 52, 8, -1, false);
			if (SatProcProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnSatProcedure.execute(entity), w - 52, 8, -1, false);
			if (SunProcProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnSunProcedure.execute(entity), w - 52, 8, -1, false);
			// The date line goes one row lower, at y 17/18, and further left, at w-63/w-64, with
			// the shadow drawn first like the others.
			if (DateDisplayConditionProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnDate2Procedure.execute(entity), w - 63, 18, -13421773, false);
			if (DateDisplayConditionProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnDateProcedure.execute(entity), w - 64, 17, -1, false);
		}
	}
}
