/*
 * Declares the database's access points, one abstract accessor for each data area: coffee
 * machines, export contacts, knowledge-base categories, knowledge-base entries, static content and
 * tutorials. Each returns the DAO or store for that area, and a concrete implementation supplies
 * it.
 */
package de.miritra.melitta.persistence

import app.coffeemachine.CoffeeMachineDao
import app.contacts.ExportContactDao
import app.knowledgebase.AbstractCategoryStore
import app.knowledgebase.KnowledgeBaseStore
import app.legal.StaticContentDao
import app.tutorial.data.BaseTutorialDao
import l0.t_2

abstract class AppDatabase : t_2() {

    abstract fun coffeeMachineDao() : CoffeeMachineDao

    abstract fun exportContactDao() : ExportContactDao

    abstract fun categoryStore() : AbstractCategoryStore

    abstract fun knowledgeBaseStore() : KnowledgeBaseStore

    abstract fun staticContentDao() : StaticContentDao

    abstract fun tutorialDao() : BaseTutorialDao

    companion object
}
