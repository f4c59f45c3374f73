/*
 * Runs with the dashboard state when the shop row is tapped and opens the stored shop URL through
 * an ACTION_VIEW intent started from the owning fragment.
 */
package app.dashboard;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.content.Option;
import app.content.OptionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UrlOpener extends Lambda<Unit> implements Function1<DashboardState, Unit> {
  final DashboardFragment fragment;

  UrlOpener(DashboardFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override public Unit invoke(DashboardState state) {
    Unit result;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
    // invoke on the Async yields null when it holds no value; nothing is opened then, and null is
    // returned.
    Option<String> option = state.getShopUrl().invoke();
    if (option == null) {
      result = null;
    } else {
      Fragment target = this.fragment;
      Intent intent = new Intent("android.intent.action.VIEW");
      // The URL string held by the Option becomes the intent's data; startActivity throws
      // ActivityNotFoundException if no app can view it.
      intent.setData(Uri.parse(OptionKt.unwrapOption(option)));
      target.startActivity(intent);
      result = Unit.INSTANCE;
    }
    return result;
  }
}
