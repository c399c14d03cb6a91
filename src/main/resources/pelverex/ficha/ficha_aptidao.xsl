<?xml version="1.0" encoding="UTF-8"?>
<!-- The fitness certificate (Ficha de Aptidão) as FO, from the FichaAptidao XML that
     FichaWindow.createXmlFromExame builds: company, establishment and its services, worker,
     observations, exam type and result, next exam, recommendations and doctor. An option holding
     "y" is shown as [X], any other as [ ]. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
	<xsl:template match="/FichaAptidao">
		<fo:root>
			<fo:layout-master-set>
				<fo:simple-page-master master-name="A4" page-height="29.7cm" page-width="21cm" margin="1.5cm">
					<fo:region-body/>
				</fo:simple-page-master>
			</fo:layout-master-set>
			<fo:page-sequence master-reference="A4">
				<fo:flow flow-name="xsl-region-body" font-family="sans-serif" font-size="9pt">
					<fo:block text-align="center" font-size="12pt" font-weight="bold">FICHA DE APTIDÃO</fo:block>
					<fo:block text-align="center" font-size="8pt" space-after="8pt">(<xsl:value-of select="portaria"/>)</fo:block>

					<fo:block font-weight="bold" space-before="6pt">Empresa/Entidade</fo:block>
					<fo:block border="0.5pt solid black" padding="3pt">
						<fo:block>DESIGNAÇÃO SOCIAL: <xsl:value-of select="empresa/designacao-social"/></fo:block>
						<fo:block>ESTABELECIMENTO: <xsl:value-of select="estabelecimento/nome"/>   LOCALIDADE: <xsl:value-of select="estabelecimento/localidade"/></fo:block>
						<xsl:for-each select="estabelecimento/servico-saude">
							<fo:block>SERVIÇO DE SAÚDE: Tipo
								<xsl:call-template name="opcao"><xsl:with-param name="v" select="tipo/interno"/><xsl:with-param name="t" select="'Interno'"/></xsl:call-template>
								<xsl:call-template name="opcao"><xsl:with-param name="v" select="tipo/interempresas"/><xsl:with-param name="t" select="'Interempresas'"/></xsl:call-template>
								<xsl:call-template name="opcao"><xsl:with-param name="v" select="tipo/externo"/><xsl:with-param name="t" select="'Externo'"/></xsl:call-template>
								<xsl:call-template name="opcao"><xsl:with-param name="v" select="tipo/sns"/><xsl:with-param name="t" select="'Serviço Nacional de Saúde'"/></xsl:call-template>
							</fo:block>
							<fo:block>DESIGNAÇÃO: <xsl:value-of select="designacao"/></fo:block>
						</xsl:for-each>
						<xsl:for-each select="estabelecimento/servico-higiene-seguranca">
							<fo:block>SERVIÇO DE HIGIENE E SEGURANÇA: Tipo
								<xsl:call-template name="opcao"><xsl:with-param name="v" select="tipo/interno"/><xsl:with-param name="t" select="'Interno'"/></xsl:call-template>
								<xsl:call-template name="opcao"><xsl:with-param name="v" select="tipo/interempresas"/><xsl:with-param name="t" select="'Interempresas'"/></xsl:call-template>
								<xsl:call-template name="opcao"><xsl:with-param name="v" select="tipo/externo"/><xsl:with-param name="t" select="'Externo'"/></xsl:call-template>
								<xsl:call-template name="opcao"><xsl:with-param name="v" select="tipo/outro"/><xsl:with-param name="t" select="'Outro'"/></xsl:call-template>
							</fo:block>
							<fo:block>DESIGNAÇÃO: <xsl:value-of select="designacao"/></fo:block>
						</xsl:for-each>
					</fo:block>

					<fo:block font-weight="bold" space-before="6pt">Trabalhador</fo:block>
					<fo:block border="0.5pt solid black" padding="3pt">
						<xsl:for-each select="trabalhador">
							<fo:block>NOME: <xsl:value-of select="nome"/></fo:block>
							<fo:block>SEXO: <xsl:value-of select="sexo"/>   DATA DE NASCIMENTO: <xsl:value-of select="data-nascimento"/>   NACIONALIDADE: <xsl:value-of select="nacionalidade"/></fo:block>
							<fo:block>NÚMERO MECANOGRÁFICO/OUTRO: <xsl:value-of select="numero-mecanografico"/>   DATA DE ADMISSÃO: <xsl:value-of select="data-admissao"/></fo:block>
							<fo:block>CATEGORIA PROFISSIONAL: <xsl:value-of select="categoria-profissional"/>   LOCAL DE TRABALHO: <xsl:value-of select="local-trabalho"/></fo:block>
							<fo:block>FUNÇÃO PROPOSTA: <xsl:value-of select="funcao-proposta"/>   DATA DE ADMISSÃO NA FUNÇÃO: <xsl:value-of select="data-admissao-funcao"/></fo:block>
						</xsl:for-each>
					</fo:block>

					<fo:block font-weight="bold" space-before="6pt">Observações</fo:block>
					<fo:block border="0.5pt solid black" padding="3pt" linefeed-treatment="preserve"><xsl:value-of select="observacoes"/></fo:block>

					<fo:block font-weight="bold" space-before="6pt">Exame Médico</fo:block>
					<fo:block border="0.5pt solid black" padding="3pt">
						<xsl:for-each select="exame-medico">
							<fo:block>DATA DO EXAME: <xsl:value-of select="data"/></fo:block>
							<fo:block>TIPO</fo:block>
							<xsl:for-each select="tipo">
								<fo:block><xsl:call-template name="opcao"><xsl:with-param name="v" select="admissao"/><xsl:with-param name="t" select="'ADMISSÃO'"/></xsl:call-template></fo:block>
								<fo:block><xsl:call-template name="opcao"><xsl:with-param name="v" select="periodico"/><xsl:with-param name="t" select="'PERIÓDICO'"/></xsl:call-template></fo:block>
								<fo:block><xsl:call-template name="opcao"><xsl:with-param name="v" select="ocasional"/><xsl:with-param name="t" select="'OCASIONAL'"/></xsl:call-template></fo:block>
								<fo:block start-indent="1cm">
									<fo:block><xsl:call-template name="opcao"><xsl:with-param name="v" select="ocasional-doenca"/><xsl:with-param name="t" select="'APÓS DOENÇA'"/></xsl:call-template></fo:block>
									<fo:block><xsl:call-template name="opcao"><xsl:with-param name="v" select="ocasional-acidente"/><xsl:with-param name="t" select="'APÓS ACIDENTE'"/></xsl:call-template></fo:block>
									<fo:block><xsl:call-template name="opcao"><xsl:with-param name="v" select="ocasional-pedido-trabalhador"/><xsl:with-param name="t" select="'A PEDIDO DO TRABALHADOR'"/></xsl:call-template></fo:block>
									<fo:block><xsl:call-template name="opcao"><xsl:with-param name="v" select="ocasional-pedido-servico"/><xsl:with-param name="t" select="'A PEDIDO DO SERVIÇO'"/></xsl:call-template></fo:block>
									<fo:block><xsl:call-template name="opcao"><xsl:with-param name="v" select="ocasional-mudanca-funcao"/><xsl:with-param name="t" select="'POR MUDANÇA DE FUNÇÃO'"/></xsl:call-template></fo:block>
									<fo:block><xsl:call-template name="opcao"><xsl:with-param name="v" select="ocasional-alteracao-condicoes-trabalho"/><xsl:with-param name="t" select="'POR ALTERAÇÃO DAS CONDIÇÕES DE TRABALHO'"/></xsl:call-template></fo:block>
									<fo:block><xsl:call-template name="opcao"><xsl:with-param name="v" select="ocasional-outro"/><xsl:with-param name="t" select="'OUTRO'"/></xsl:call-template>   ESPECIFIQUE: <xsl:value-of select="ocasional-outro-descricao"/></fo:block>
								</fo:block>
							</xsl:for-each>
							<fo:block space-before="4pt">RESULTADO</fo:block>
							<xsl:for-each select="resultado">
								<fo:block><xsl:call-template name="opcao"><xsl:with-param name="v" select="apto"/><xsl:with-param name="t" select="'APTO'"/></xsl:call-template></fo:block>
								<fo:block><xsl:call-template name="opcao"><xsl:with-param name="v" select="apto-condicionalmente"/><xsl:with-param name="t" select="'APTO CONDICIONALMENTE'"/></xsl:call-template></fo:block>
								<fo:block><xsl:call-template name="opcao"><xsl:with-param name="v" select="inapto-temporariamente"/><xsl:with-param name="t" select="'INAPTO TEMPORARIAMENTE'"/></xsl:call-template></fo:block>
								<fo:block><xsl:call-template name="opcao"><xsl:with-param name="v" select="inapto-definitivamente"/><xsl:with-param name="t" select="'INAPTO DEFINITIVAMENTE'"/></xsl:call-template></fo:block>
								<fo:block space-before="4pt">OUTRAS FUNÇÕES QUE PODE DESEMPENHAR</fo:block>
								<fo:block start-indent="1cm">1 <xsl:value-of select="outras-funcoes-1"/></fo:block>
								<fo:block start-indent="1cm">2 <xsl:value-of select="outras-funcoes-2"/></fo:block>
								<fo:block start-indent="1cm">3 <xsl:value-of select="outras-funcoes-3"/></fo:block>
								<fo:block start-indent="1cm">4 <xsl:value-of select="outras-funcoes-4"/></fo:block>
							</xsl:for-each>
						</xsl:for-each>
					</fo:block>

					<fo:block font-weight="bold" space-before="6pt">Outras Recomendações</fo:block>
					<fo:block border="0.5pt solid black" padding="3pt">
						<fo:block>PRÓXIMO EXAME: <xsl:value-of select="proximo-element"/></fo:block>
						<fo:block linefeed-treatment="preserve"><xsl:value-of select="outras-recomendacoes"/></fo:block>
					</fo:block>

					<fo:block border="0.5pt solid black" padding="3pt" space-before="6pt">
						<fo:block>MÉDICO DO TRABALHO: <xsl:value-of select="medico/nome"/>   C.P. <xsl:value-of select="medico/cedula"/></fo:block>
						<fo:block space-before="12pt">ASSINATURA ____________________________________________</fo:block>
						<fo:block space-before="12pt">TOMEI CONHECIMENTO ____________________________________   DATA: ____/____/________</fo:block>
						<fo:block>O RESPONSÁVEL DOS RECURSOS HUMANOS</fo:block>
					</fo:block>
				</fo:flow>
			</fo:page-sequence>
		</fo:root>
	</xsl:template>

	<xsl:template name="opcao">
		<xsl:param name="v"/>
		<xsl:param name="t"/>
		<xsl:choose>
			<xsl:when test="$v = 'y'">[X] </xsl:when>
			<xsl:otherwise>[ ] </xsl:otherwise>
		</xsl:choose>
		<xsl:value-of select="$t"/>
		<xsl:text>   </xsl:text>
	</xsl:template>
</xsl:stylesheet>
