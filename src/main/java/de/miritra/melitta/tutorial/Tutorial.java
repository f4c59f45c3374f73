/*
 * Immutable tutorial record keyed by UUID and usable as a UuidSyncItem, with a title, HTML
 * description, image and an optional list of ApiTutorialStep. The @Json annotations on the
 * five-argument constructor map the localized JSON keys, including localizedSteps, onto the
 * fields. The four-argument constructor builds a tutorial with no steps. Unlike the other fields,
 * steps may be null, and equals, hashCode and toString all accept that.
 */
package de.miritra.melitta.tutorial;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.model.UuidSyncItem;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Tutorial implements UuidSyncItem {
  private final UUID id;

  private final String title;

  private final String description;

  private final String image;

  /**
   * The one nullable field: the constructor and copy check the other four values but not this one.
   */
  private final List<ApiTutorialStep> steps;

  public final String getDescription() {
    return this.description;
  }

  public UUID getId() {
    return this.id;
  }

  public final String getImage() {
    return this.image;
  }

  public final List<ApiTutorialStep> getSteps() {
    return this.steps;
  }

  public final String getTitle() {
    return this.title;
  }

  /**
   * Passes null for steps, so getSteps returns null, not an empty list, for tutorials built this
   * way.
   */
  public Tutorial(UUID id, String title, String description, String image) {
    this(id, title, description, image, null);
  }

  /**
   * id, title, description and image must be non-null or a NullPointerException is thrown; steps
   * is stored as given, including null.
   */
  public Tutorial(UUID id, @Json(name = "localizedTitle") String title, @Json(name = "localizedDescriptionHtml") String description, @Json(name = "localizedImage") String image,
               @Json(name = "localizedSteps") List<ApiTutorialStep> steps) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(description,"description");
    Intrinsics.checkNotNullParameter(image, "image");
    this.id = id;
    this.title = title;
    this.description = description;
    this.image = image;
    this.steps = steps;
  }

  /**
   * Follows the same null rules as the constructor and returns a new instance, leaving this one
   * unchanged.
   */
  public final Tutorial copy(UUID id, @Json(name = "localizedTitle") String title, @Json(name = "localizedDescriptionHtml") String description, @Json(name = "localizedImage") String image,
                             @Json(name = "localizedSteps") List<ApiTutorialStep> steps) {
    Intrinsics.checkNotNullParameter(id,"id");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(description, "description");
    Intrinsics.checkNotNullParameter(image, "image");
    return new Tutorial(id, title, description, image, steps);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Tutorial)) {
      return false;
    }
    Tutorial tutorial = (Tutorial) o;
    if (!Intrinsics.areEqual(this.id, tutorial.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.title, tutorial.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.description, tutorial.description)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.image, tutorial.image)) {
      return false;
    }
    // Compares null-safely: two tutorials with null steps are equal here, but null and an empty
    // list are not.
    if (!Intrinsics.areEqual(this.steps, tutorial.steps)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.id.hashCode() * 31 + this.title.hashCode();
    // Folds the four required fields with multiplier 31, then adds 0 for null steps; an empty list
    // adds its list hash of 1, so null and empty steps usually give different hashes.
    result = ((result * 31 + this.description.hashCode()) * 31 + this.image.hashCode()) * 31;
    List<ApiTutorialStep> steps = this.steps;
    return result + (steps == null ? 0: steps.hashCode());
  }

  @Override
  public String toString() {
    UUID id = this.id;
    String title = this.title;
    String description = this.description;
    String image = this.image;
    List steps = this.steps;
    return "Tutorial(id=" + id + ", title=" + title + ", description=" + description + ", image=" + image + ", steps=" + steps + ")";
  }
}
