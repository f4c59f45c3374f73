/*
 * Hosts a single knowledge-base list fragment for one category, whose id arrives as a serializable
 * intent extra written by createIntent.
 */
package de.miritra.melitta.knowledgebase

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.content.SingleFragmentActivity
import de.miritra.melitta.de.R
import java.util.UUID

class KnowledgeBaseListActivity : SingleFragmentActivity() {

    /**
     * Uses a typed lookup on SDK 33 and later and a cast below it. A missing extra, or on older
     * SDKs a wrong-typed one, throws NullPointerException at !!.
     */
    private val categoryId: UUID
        get() = (if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(EXTRA_CATEGORY_ID, UUID::class.java)
        else intent.getSerializableExtra(EXTRA_CATEGORY_ID) as? UUID)!!

    override fun createFragment(): Fragment = KnowledgeBaseListFragment.newInstance(categoryId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.dashboard_perfect_coffee)
    }

    companion object {
        /**
         * Same key text as the detail screen's category extra, but declared separately.
         */
        private const val EXTRA_CATEGORY_ID = "category_id"
        fun createIntent(context: Context, categoryId: UUID): Intent =
                Intent(context, KnowledgeBaseListActivity::class.java).apply {
                    putExtra(EXTRA_CATEGORY_ID, categoryId)
                }
    }
}
