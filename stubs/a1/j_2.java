// Stand-in for Play Billing's QueryPurchasesParams: a() gives the builder, b(productType), a() builds.
package a1;

public final class j_2 {
	private final String productType;

	private j_2(String productType) {
		this.productType = productType;
	}

	public String c() {
		return productType;
	}

	public static Builder a() {
		return new Builder();
	}

	public static final class Builder {
		private String productType;

		public Builder b(String type) {
			productType = type;
			return this;
		}

		public j_2 a() {
			return new j_2(productType);
		}
	}
}
