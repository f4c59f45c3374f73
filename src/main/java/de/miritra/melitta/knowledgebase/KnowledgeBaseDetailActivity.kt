/*
 * Hosts a single knowledge-base detail fragment for a category, opened at a given article. Both
 * ids travel as serializable intent extras set by createIntent. The getters read them back with
 * the typed API on SDK 33 and later and with a cast below it. Up navigation rebuilds the list
 * screen for the same category.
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

class KnowledgeBaseDetailActivity : SingleFragmentActivity() {

    /**
     * Read on each access. A missing extra, or on older SDKs a non-UUID one, makes !! throw
     * NullPointerException.
     */
    private val categoryId: UUID
        get() = (if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(EXTRA_CATEGORY_ID, UUID::class.java)
        else intent.getSerializableExtra(EXTRA_CATEGORY_ID) as? UUID)!!

    private val startArticleId: UUID
        get() = (if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(EXTRA_START_ARTICLE_ID, UUID::class.java)
        else intent.getSerializableExtra(EXTRA_START_ARTICLE_ID) as? UUID)!!

    override fun createFragment(): Fragment = KnowledgeBaseDetailFragment.newInstance(categoryId, startArticleId)

    override fun getParentIntent(): Intent = KnowledgeBaseListActivity.createIntent(this, categoryId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.dashboard_perfect_coffee)
    }

    companion object {
        private const val EXTRA_CATEGORY_ID = "category_id"
        private const val EXTRA_START_ARTICLE_ID = "start_article_id"

        /**
         * Callers must launch through this so that both keys are present, since the getters throw
         * otherwise.
         */
        fun createIntent(context: Context, categoryId: UUID, startArticleId: UUID): Intent =
                Intent(context, KnowledgeBaseDetailActivity::class.java).apply {
                    putExtra(EXTRA_CATEGORY_ID, categoryId)
                    putExtra(EXTRA_START_ARTICLE_ID, startArticleId)
                }
    }

}
