// Stand-in for the runtime, written from its callers: all(s), which applies s to every child.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class SRTS_all extends Strategy
{
  public static SRTS_all instance = new SRTS_all();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm[] kids = Term.children(term);
    boolean changed = false;
    for (int i = 0; i < kids.length; i++) {
      IStrategoTerm kid = s.invoke(context, kids[i]);
      if (kid == null)
        return null;
      changed |= kid != kids[i];
      kids[i] = kid;
    }
    return changed ? Term.rebuild(context.getFactory(), term, kids) : term;
  }
}
