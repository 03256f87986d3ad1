package oblarex.movietv.utils;

import e.b.a.q.a_2;

/**
 * Empty subclass; all behaviour comes from the inherited class.
 */
public class SilverScreenerGlideModule extends a_2 {
}
