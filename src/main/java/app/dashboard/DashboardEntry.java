/*
 * Names the five dashboard destinations the adapter shows and the fragment routes on.
 */
package app.dashboard;

public enum DashboardEntry {
  KNOWLEDGE_BASE,
  TUTORIALS,
  DIAGNOSIS,
  SHOP,
  PARTNER
}
