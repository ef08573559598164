/*
 * Attaches a new HomeItemClickListener for the given option to a view, replacing whatever click
 * listener the view had.
 */
package app.listeners;

import android.view.View;

import com.telsaza.telsaza.activities.MainActivity;

public final class MainClickBinder {
  public static final MainClickBinder INSTANCE = new MainClickBinder();

  public static void bindClick(MainActivity instance, int opt, View view) {
    view.setOnClickListener(new HomeItemClickListener(instance, opt));
  }
}
