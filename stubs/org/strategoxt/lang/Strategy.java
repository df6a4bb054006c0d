// Stand-in for the runtime, written from its callers: the base class of every strategy.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** Subclasses declare the invoke overload of their own arity; null means failure. */
public abstract class Strategy
{
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    throw new UnsupportedOperationException(getClass().getName() + " takes other arguments");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg) {
    throw new UnsupportedOperationException(getClass().getName() + " takes other arguments");
  }
}
