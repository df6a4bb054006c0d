/*
 * Runs delete_anno_0_1 on the input with the term held in c_67 as its argument; an unbound c_67 or
 * a failed call makes it fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted222 extends Strategy 
{ 
  TermReference c_67;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // delete_anno with the name held here, applied to one node
    if (c_67.value == null)
      return null;
    term = delete_anno_0_1.instance.invoke(context, term, c_67.value);
    if (term == null)
      return null;
    return term;
  } 
  
}
