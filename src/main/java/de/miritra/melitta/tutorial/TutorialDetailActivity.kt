/*
 * Hosts one TutorialDetailFragment for a single tutorial. createIntent stores the tutorial UUID
 * under the "id" extra, createFragment reads it back to build the fragment, and onCreate sets the
 * generic tutorials title.
 */
package de.miritra.melitta.tutorial

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.content.SingleFragmentActivity
import de.miritra.melitta.de.R
import java.util.UUID

class TutorialDetailActivity : SingleFragmentActivity() {
    private val tutorialId: UUID
        get() {
            val key = "id"
            // API 33 added the typed overload. Older versions use the deprecated call with a safe
            // cast, which yields null for a non-UUID value.
            val id = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra(key, UUID::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(key) as? UUID
            }
            // Throws if the extra is missing, so the activity must be started with an intent from
            // createIntent.
            return id!!
        }

    override fun createFragment(): Fragment {
        return TutorialDetailFragment.newInstance(tutorialId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.dashboard_tutorials)
    }

    companion object Launcher {
        fun createIntent(context: Context, id: UUID): Intent {
            val intent = Intent(context, TutorialDetailActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }
    }
}
