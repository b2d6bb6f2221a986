/*
 * Keeps bounds data and, unless the bounds are empty, fills a freshly created path builder from
 * them when the object is built. Equality, hashing and intrinsic bounds depend only on the bounds,
 * not on the builder.
 */
package unnamed;

public final class MarkerPainter extends CoroutineLauncher {
	public final BoundsData bounds;
	public final VectorPathBuilder cache;

	public MarkerPainter(final BoundsData bounds) {
		this.bounds = bounds;
		if (DurationUtils.isEmptyBounds(bounds)) {
			// cache is null for empty bounds, so any reader of it must allow null.
			this.cache = null;
			return;
		}
		VectorPathBuilder.fill(this.cache = CacheFactory.create(), bounds);
	}

	@Override
	public final boolean equals(final Object o) {
		return this == o || (o instanceof MarkerPainter && this.bounds.equals(((MarkerPainter)o).bounds));
	}

	@Override
	public final int hashCode() {
		return this.bounds.hashCode();
	}

	@Override
	public final FloatRect intrinsicBounds() {
		final BoundsData bounds = this.bounds;
		// Copies the four edges into a new rectangle on each call.
		return new FloatRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
	}
}
