/*
 * Builds a home screen where three logo images and a navigation drawer each open a web page in the
 * webViews activity, passing the page address as the "url" extra. onCreate attaches the logo click
 * listeners, installs the toolbar as the action bar, links the drawer toggle to that toolbar, and
 * registers this activity as the drawer menu listener so that onNavigationItemSelected receives
 * menu taps. onBackPressed and onNavigationItemSelected both look up the drawer by id and close it
 * from the start edge.
 */
package com.lansario.sports;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each logo opens the same address as its matching drawer item in
        // onNavigationItemSelected, so a changed address must be updated in both places.
        ImageView filmaziaLogo = findViewById(R.id.filmazia);
        filmaziaLogo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intn = new Intent(MainActivity.this, webViews.class);
                intn.putExtra("url","http://streamhost.example/channels/channel-filmazia.html");
                startActivity(intn);
            }
        });
        ImageView filmmaxLogo = findViewById(R.id.filmmax);
        filmmaxLogo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intn = new Intent(MainActivity.this, webViews.class);
                intn.putExtra("url","http://streamhost.example/channels/channel-filmmax.html");
                startActivity(intn);
            }
        });
        ImageView filmworldLogo = findViewById(R.id.filmworld);
        filmworldLogo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intn = new Intent(MainActivity.this, webViews.class);
                intn.putExtra("url","http://streamhost.example/channels/channel-filmworld.html");
                startActivity(intn);
            }
        });
        // The drawer toggle below is built on this toolbar, so the toolbar is installed as the
        // action bar first.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as the drawer listener lets it animate its icon as the drawer
        // slides.
        drawer.setDrawerListener(toggle);
        // syncState matches the toggle icon to the drawer's current state, which matters when the
        // activity is recreated with the drawer already open.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is closed does the default back
        // behaviour run and leave the activity.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each branch starts webViews with a fixed address; an id that matches no branch starts
        // nothing, but the drawer is still closed below.
        if (id == R.id.dfilmazia) {
            Intent intn = new Intent(MainActivity.this, webViews.class);
            intn.putExtra("url","http://streamhost.example/channels/channel-filmazia.html");
            startActivity(intn);
        } else if (id == R.id.dfilmmax) {
            Intent intn = new Intent(MainActivity.this, webViews.class);
            intn.putExtra("url","http://streamhost.example/channels/channel-filmmax.html");
            startActivity(intn);
        } else if (id == R.id.dfilmworld) {
            Intent intn = new Intent(MainActivity.this, webViews.class);
            intn.putExtra("url","http://streamhost.example/channels/channel-filmworld.html");
            startActivity(intn);
        } else if (id == R.id.dschedule) {
            // The last two items open film-listing pages on an outside site rather than channel
            // pages.
            Intent intn = new Intent(MainActivity.this, webViews.class);
            intn.putExtra("url","http://www.filmaxinternational.com/films");
            startActivity(intn);
        } else if (id == R.id.dshows) {
            Intent intn = new Intent(MainActivity.this, webViews.class);
            intn.putExtra("url","http://www.filmaxinternational.com/films/current-tv-series");
            startActivity(intn);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled, so the drawer shows it as selected.
        return true;
    }
}
