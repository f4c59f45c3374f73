/*
 * Hosts the main screen: a collapsing toolbar, a navigation drawer whose items open other
 * activities, and a DashboardFragment. The MainViewModel's state reaches the UI through Mavericks:
 * each change posts an invalidate, which shows or hides the shop menu item and loads the coffee
 * machine image with Fresco. Choosing the shop item asks the view model for the shop, and the
 * async result then opens a URL or the partner links screen. A back-press callback is enabled only
 * while the drawer is open, so back closes the drawer first.
 */
package de.miritra.melitta.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.material.navigation.NavigationView
import de.miritra.melitta.databinding.ActivityMainBinding
import de.miritra.melitta.de.R
import de.miritra.melitta.handling.HandlingActivity
import de.miritra.melitta.mymelitta.MyMelittaActivity
import de.miritra.melitta.service.ServiceAndContactActivity
import de.miritra.melitta.staticcontent.ImprintActivity
import de.miritra.melitta.staticcontent.PartnerLinksActivity
import de.miritra.melitta.staticcontent.PrivacyPolicyActivity
import app.content.buildServerUri
import app.content.unwrapOption
import app.dashboard.DashboardFragment
import app.dashboard.MainState
import app.dashboard.MainViewModel

class MainActivity : HiltViewBindingActivity<ActivityMainBinding>(ActivityMainBinding::inflate),
    MavericksView {

    /**
     * Assigned in onCreate before the view model subscription starts, because invalidate reads it
     * and an unassigned lateinit would throw.
     */
    private lateinit var shopItem: MenuItem
    /**
     * Starts disabled and is switched on and off by the drawer toggle, so it intercepts back only
     * while the drawer is open; otherwise back behaves as usual.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            binding.drawerLayout.closeDrawers()
            isEnabled = false
        }
    }
    private val viewModel: MainViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar.toolbar)
        setupDrawer()
        // After recreation the fragment manager restores the existing fragment, so this check
        // keeps a second DashboardFragment from being stacked into the container.
        if (supportFragmentManager.findFragmentById(R.id.small_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.small_container, DashboardFragment())
                .commit()
        }

        binding.collapsingToolbarLayout.title = getString(R.string.app_name)
        // A transparent expanded title means the app name appears only once the toolbar has
        // collapsed.
        binding.collapsingToolbarLayout.setExpandedTitleColor(
            ContextCompat.getColor(this, android.R.color.transparent)
        )
        binding.collapsingToolbarLayout.setCollapsedTitleTextColor(
            ContextCompat.getColor(this, R.color.white)
        )
        // The !! throws at startup if the drawer menu lacks this item.
        shopItem = binding.mainNavigation.menu.findItem(R.id.drawer_item_shop)!!
        viewModel.subscribe(this) { postInvalidate() }
        // With uniqueOnly, each distinct successful shop result starts an activity once, not again
        // on every resubscription. A value that unwraps to null falls back to
        // PartnerLinksActivity, otherwise the string is opened as a URI.
        viewModel.onAsync(MainState::shop, uniqueOnly(), onSuccess = { shop ->
            val intent = shop.unwrapOption()?.let {
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(it)
                }
            } ?: Intent(this, PartnerLinksActivity::class.java)
            startActivity(intent)
        })
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private fun setupDrawer() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The main and footer navigation views share one listener, so items in either are routed
        // through the same handleDrawerItem.
        val navigationListener = NavigationView.OnNavigationItemSelectedListener {
            handleDrawerItem(it)
        }
        binding.mainNavigation.setNavigationItemSelectedListener(navigationListener)
        binding.footerNavigation.setNavigationItemSelectedListener(navigationListener)

        val toggle: ActionBarDrawerToggle =
            object : ActionBarDrawerToggle(
                this,
                binding.drawerLayout,
                binding.toolbar.toolbar,
                R.string.openDrawer,
                R.string.closeDrawer
            ) {
                override fun onDrawerOpened(drawerView: View) {
                    super.onDrawerOpened(drawerView)
                    backPressedCallback.isEnabled = true
                }

                override fun onDrawerClosed(drawerView: View) {
                    super.onDrawerClosed(drawerView)
                    backPressedCallback.isEnabled = false
                }
            }
        binding.drawerLayout.addDrawerListener(toggle)
        // Aligns the toolbar's drawer icon with whether the drawer is currently open.
        toggle.syncState()
    }


    private fun handleDrawerItem(item: MenuItem): Boolean {
        binding.drawerLayout.closeDrawers()
        navigateTo(item.itemId)
        // Returning false leaves the tapped item unmarked as selected in the drawer.
        return false
    }

    private fun navigateTo(id: Int) {
        val intent = when (id) {
            R.id.drawer_item_service -> Intent(this, ServiceAndContactActivity::class.java)
            // Shop returns early without an intent: the view model fetches the shop, and the
            // onAsync handler in onCreate starts the activity once it arrives. Ids not listed
            // reach else and do nothing.
            R.id.drawer_item_shop -> return viewModel.showShop()
            R.id.drawer_item_my_melitta -> Intent(this, MyMelittaActivity::class.java)
            R.id.drawer_item_handling -> Intent(this, HandlingActivity::class.java)
            R.id.drawer_item_imprint -> Intent(this, ImprintActivity::class.java)
            R.id.drawer_item_privacy -> Intent(this, PrivacyPolicyActivity::class.java)
            else -> return
        }
        startActivity(intent)
    }

    /**
     * Only Success states change the UI; loading or failed states leave the menu item and image as
     * they were.
     */
    override fun invalidate() = withState(viewModel) { state ->
        if (state.showShop is Success) {
            shopItem.isVisible = state.showShop()!!
        }
        if (state.coffeeMachine is Success) {
            state.coffeeMachine()!!.let { coffeeMachine ->
                val imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(coffeeMachine.image.buildServerUri())
                    .setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
                    .build()
                val controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(binding.coffeeMachine.controller)
                    .build()
                binding.coffeeMachine.controller = controller
            }
        }
    }

    companion object {
        fun createIntent(context: Context) =
            Intent(context, MainActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK removes the existing task's activities, so this screen
                // becomes the only one and back does not return to the caller.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
    }
}
