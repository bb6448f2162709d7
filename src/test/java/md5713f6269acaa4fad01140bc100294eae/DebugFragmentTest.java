/*
 * Drives the debug fragments through a whole lifecycle under Robolectric and checks the Android
 * log for the exact order of traced callbacks. A further test checks that the list fragment still
 * works as a ListFragment. trace reads ShadowLog under the fragment's simple class name, the tag
 * the tracing logs with. The two expected sequences differ only where a view exists: the plain
 * fragment has none, so onViewCreated and onViewStateRestored never appear for it.
 */
package md5713f6269acaa4fad01140bc100294eae;

import static org.junit.Assert.assertEquals;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith (RobolectricTestRunner.class)
public class DebugFragmentTest
{
	/**
	 * Adds the fragment, hides it, changes the configuration, saves the state, then pauses, stops
	 * and destroys the activity; gives the messages that the fragment logged under its class name.
	 */
	static List<String> trace (Fragment fragment)
	{
		// setup() takes the activity all the way to resumed, so a fragment added afterwards is
		// brought straight up to onResume.
		ActivityController<FragmentActivity> controller = Robolectric.buildActivity (FragmentActivity.class).setup ();
		FragmentActivity activity = controller.get ();
		// commitNow applies each transaction before returning, so every callback is logged before
		// the next step, keeping the order the assertions check.
		activity.getSupportFragmentManager ().beginTransaction ().add (android.R.id.content, fragment).commitNow ();
		activity.getSupportFragmentManager ().beginTransaction ().hide (fragment).commitNow ();
		// Calls the activity's handler directly; it passes the change down to its fragments, which
		// puts onConfigurationChanged after onHiddenChanged.
		activity.onConfigurationChanged (new Configuration (activity.getResources ().getConfiguration ()));
		// Saving before pausing places onSaveInstanceState ahead of onPause in the expected lists.
		// destroy then tears the fragment down through onStop, onDestroyView, onDestroy and
		// onDetach.
		controller.saveInstanceState (new Bundle ()).pause ().stop ().destroy ();
		List<String> messages = new ArrayList<> ();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag (fragment.getClass ().getSimpleName ()))
			messages.add (item.msg);
		return messages;
	}

	@Test
	public void fragmentLogsEachCallbackInOrder ()
		throws Throwable
	{
		assertEquals (List.of ("onAttach", "onCreate", "onCreateView", "onActivityCreated", "onStart", "onResume",
			"onHiddenChanged true", "onConfigurationChanged", "onSaveInstanceState", "onPause", "onStop",
			"onDestroyView", "onDestroy", "onDetach"), trace (new DebugFragment ()));
	}

	@Test
	public void listFragmentLogsEachCallbackInOrder ()
		throws Throwable
	{
		assertEquals (List.of ("onAttach", "onCreate", "onCreateView", "onViewCreated", "onActivityCreated", "onViewStateRestored",
			"onStart", "onResume", "onHiddenChanged true", "onConfigurationChanged", "onSaveInstanceState", "onPause", "onStop",
			"onDestroyView", "onDestroy", "onDetach"), trace (new DebugListFragment ()));
	}

	@Test
	public void listFragmentShowsTheItemsOfItsAdapter ()
		throws Throwable
	{
		FragmentActivity activity = Robolectric.buildActivity (FragmentActivity.class).setup ().get ();
		DebugListFragment fragment = new DebugListFragment ();
		activity.getSupportFragmentManager ().beginTransaction ().add (android.R.id.content, fragment).commitNow ();
		fragment.setListAdapter (new ArrayAdapter<> (activity, android.R.layout.simple_list_item_1, new String[] { "first", "second" }));
		ListView list = fragment.getListView ();
		// A ListView creates its child rows only during layout, so getChildAt would find none
		// without these two calls. The 480 by 800 bounds give room for both rows.
		list.measure (0, 0);
		list.layout (0, 0, 480, 800);
		assertEquals ("first", ((TextView) list.getChildAt (0)).getText ().toString ());
		assertEquals ("second", ((TextView) list.getChildAt (1)).getText ().toString ());
	}
}
