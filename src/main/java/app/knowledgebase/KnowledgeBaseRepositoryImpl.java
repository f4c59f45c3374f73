/*
 * Provides knowledge-base data as streams drawn from two stores, one for articles and one for
 * categories. Each method takes a stream from a store and applies Y to it with RxJava's io
 * scheduler before returning it. observeImages merges the image lists of both stores through j,
 * using CombineListsFunction to concatenate them. Each result is checked for null before it is
 * returned, and the constructor rejects null stores.
 */
package app.knowledgebase;

import de.miritra.melitta.knowledgebase.KnowledgeBase;
import de.miritra.melitta.knowledgebase.KnowledgeBaseCategory;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import l5.l_2;

public final class KnowledgeBaseRepositoryImpl implements KnowledgeBaseSource {
    private final KnowledgeBaseStore articleDao;
    private final AbstractCategoryStore categoryDao;

    public KnowledgeBaseRepositoryImpl(KnowledgeBaseStore articleDao, AbstractCategoryStore categoryDao) {
        Intrinsics.checkNotNullParameter(articleDao, "articleDao");
        Intrinsics.checkNotNullParameter(categoryDao, "categoryDao");
        this.articleDao = articleDao;
        this.categoryDao = categoryDao;
    }

    @Override
    public l_2<List<String>> observeImages() {
        l_2<List<String>> observe1 = articleDao
                .observeImages()
                .Y(io.reactivex.schedulers.Schedulers.io());
        l_2<List<String>> observe2 = categoryDao
                .observeImages()
                .Y(io.reactivex.schedulers.Schedulers.io());
        // Each merged emission is a new list with the article images first, so [a1] and [c1, c2]
        // give [a1, c1, c2].
        l_2<List<String>> flowable = l_2.j(observe1, observe2, (article, category) -> {
            return CombineListsFunction.INSTANCE.invoke(article, category); // article.plus(category)
        });
        // Throws if j gave null, so callers never receive null; the string only feeds the error
        // message.
        Intrinsics.checkNotNullExpressionValue(flowable, "combineLatest(\n        a\u2026 article.plus(category) }");
        return flowable;
    }

    @Override
    public l_2<List<KnowledgeBaseCategory>> observeCategories() {
        l_2<List<KnowledgeBaseCategory>> observeable = categoryDao.observeCategories()
                                                                  .Y(io.reactivex.schedulers.Schedulers.io());

        Intrinsics.checkNotNullExpressionValue(observeable, "categoryDao.selectAll()\n\u2026scribeOn(Schedulers.io())");
        return observeable;
    }

    @Override
    public l_2<List<KnowledgeBase>> observeBases(UUID categoryId) {
        // A null id fails here, before either store is asked for anything.
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        l_2<List<KnowledgeBase>> modelsObservable = articleDao.observeByCategory(categoryId)
                                                              .Y(io.reactivex.schedulers.Schedulers.io());

        Intrinsics.checkNotNullExpressionValue(modelsObservable, "articleDao.selectAllInCa\u2026scribeOn(Schedulers.io())");
        return modelsObservable;
    }
}
