/*
 * Checks views built on a fully started Launcher activity: the add-app adapter's rows, the page
 * dots, GuideView's text and the folder name's back key. Each test makes its own views, so the
 * checks do not depend on each other's view state.
 */
package com.evnedor.ilauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evnedor.ilauncher.widgets.AddAppAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
	/**
	 * setup() runs the launcher's start, including its UpdatePackage run.
	 */
	private final Activity activity = Robolectric.buildActivity(Launcher.class).setup().get();

	private static AddFolderInfo app(String title, boolean added) {
		ShortcutInfo info = new ShortcutInfo();
		info.title = title;
		// com.example is not installed, so the icon comes from the package manager's default
		// activity icon.
		info.setActivity(new ComponentName("com.example", "com.example." + title), 0);
		return new AddFolderInfo(info, added);
	}

	@Test
	public void addAppRowsShowIconTitleAndWhetherAdded() {
		ArrayList<AddFolderInfo> apps = new ArrayList<AddFolderInfo>();
		apps.add(app("Notes", true));
		apps.add(app("Messaging", false));
		AddAppAdapter adapter = new AddAppAdapter(activity, apps);
		FrameLayout parent = new FrameLayout(activity);

		View row = adapter.getView(0, null, parent);
		TextView text = row.findViewById(R.id.tv_app);
		CheckBox check = row.findViewById(R.id.moxiu_dialog_app_check);
		assertEquals("Notes", text.getText().toString());
		assertTrue(check.isChecked());
		// The top compound drawable, index 1, is expected to be a FastBitmapDrawable of the
		// IconCache bitmap, whose width is the app icon size.
		FastBitmapDrawable icon = (FastBitmapDrawable) text.getCompoundDrawables()[1];
		assertEquals(activity.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size), icon.getIntrinsicWidth());

		// Passing the old row back is expected to reuse it, so text and check still point into the
		// row shown now.
		assertEquals(row, adapter.getView(1, row, parent));
		// Messaging is dock title 1 in Tools, so the row is expected to show the hotseat_messages
		// name, Messages, in place of the title.
		assertEquals("Messages", text.getText().toString());
		assertFalse(check.isChecked());
	}

	private static void assertDots(BubbleIndicator indicator, int count, int focused) {
		assertEquals(count, indicator.getChildCount());
		for (int i = 0; i < count; i++) {
			int expected = i == focused ? R.drawable.indicator_focus : R.drawable.indicator_normal;
			assertEquals(expected, shadowOf(indicator.getChildAt(i).getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void indicatorShowsADotPerPageWithTheCurrentFocused() {
		BubbleIndicator indicator = new BubbleIndicator(activity);
		// Four dots with the third focused; then 2 pages trims the last two and moves focus to the
		// first.
		indicator.updatePage(2, 4);
		assertDots(indicator, 4, 2);
		indicator.updatePage(0, 2);
		assertDots(indicator, 2, 0);
	}

	@Test
	public void guideViewGivesBackItsText() {
		GuideView guide = new GuideView(activity);
		guide.setText("Swipe up");
		assertEquals("Swipe up", guide.getText().toString());
	}

	@Test
	public void backInTheFolderNameGivesTheFolderThatName() {
		// Inflating the folder layout runs Folder.onFinishInflate, which links this name field to
		// its Folder.
		activity.setContentView(R.layout.folder);
		FolderEditText name = activity.findViewById(R.id.folder_name);
		name.requestFocus();
		name.setText("Games");

		// Back before the input method is expected to end editing with a commit, so the folder
		// takes Games as its title and the field loses focus.
		name.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("Games", ((Folder) name.getParent()).title);
		assertFalse(name.hasFocus());
	}
}
