package me.panpf.pagerid;

public final class R {
	private R() {
	}

	public static final class attr {
		private attr() {
		}

		public static final int pi_allowWidthFull = 0x7f0302c5;
		public static final int pi_bottomLineColor = 0x7f0302c6;
		public static final int pi_bottomLineHeight = 0x7f0302c7;
		public static final int pi_disableTensileSlidingBlock = 0x7f0302c8;
		public static final int pi_disableViewPager = 0x7f0302c9;
		public static final int pi_slidingBlock = 0x7f0302ca;
	}

	public static final class styleable {
		private styleable() {
		}

		public static final int[] PagerIndicator = { 0x7f0302c5, 0x7f0302c6,
				0x7f0302c7, 0x7f0302c8, 0x7f0302c9, 0x7f0302ca };
		public static final int PagerIndicator_pi_allowWidthFull = 0x00000000;
		public static final int PagerIndicator_pi_bottomLineColor = 0x00000001;
		public static final int PagerIndicator_pi_bottomLineHeight = 0x00000002;
		public static final int PagerIndicator_pi_disableTensileSlidingBlock = 0x00000003;
		public static final int PagerIndicator_pi_disableViewPager = 0x00000004;
		public static final int PagerIndicator_pi_slidingBlock = 0x00000005;
	}
}
