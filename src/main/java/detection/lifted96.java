package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted96 extends Strategy 
{ 
  TermReference v_64;

  /**
   * Used as a filter predicate, it keeps elements whose constructor differs from v_64's. With v_64
   * bound to Foo, Bar(1) is kept and Foo(2) dropped.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm original = term;
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // If v_64 is unbound, the first element's constructor is bound and that element is dropped,
    // because the path returns null.
    if (v_64.value == null)
    {
      v_64.value = constructor;
    }
    else if(v_64.value != constructor && !v_64.value.match(constructor))
    {
      term = original;
      return term;
    }
    return null;
  } 
  
}
