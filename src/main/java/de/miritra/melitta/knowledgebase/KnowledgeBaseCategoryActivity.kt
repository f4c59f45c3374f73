/*
 * Hosts KnowledgeBaseCategoryFragment and titles the screen with the dashboard coffee string.
 */
package de.miritra.melitta.knowledgebase

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.content.SingleFragmentActivity
import de.miritra.melitta.de.R

/**
 * Knowledge base entry (dashboard, handling): lists the categories; a tap opens their articles.
 */
class KnowledgeBaseCategoryActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment = KnowledgeBaseCategoryFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so it replaces any title the base class set there.
        setTitle(R.string.dashboard_perfect_coffee)
    }
}
